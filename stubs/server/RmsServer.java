// Stand-in for the team's RMS River server, which is not in the repository and can't be had.
// It serves the /RMS_River/*.php endpoints of network/APIInterface on this machine, at the port of
// the app's server_url setting, and keeps the rivers, towns/villages, dams/check dams and
// tributaries it is sent in memory. Its teams come from a data file (stubs/server/teams.json).
// Start: mvn -B compile exec:java -Dexec.mainClass=server.RmsServer [-Dexec.args=TEAMS_FILE]
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RmsServer {

    /** One kind of a river's items, under the keys that the app reads and sends for it. */
    private static class Kind {
        final String idKey, nameKey, statusKey, firstType, replyKey, arrayKey;
        final Map<String, JsonObject> items = new LinkedHashMap<>();

        Kind(String idKey, String nameKey, String statusKey, String firstType, String replyKey, String arrayKey) {
            this.idKey = idKey;
            this.nameKey = nameKey;
            this.statusKey = statusKey;
            this.firstType = firstType;
            this.replyKey = replyKey;
            this.arrayKey = arrayKey;
        }
    }

    private final Gson gson = new Gson();
    private final HttpServer http;
    private final JsonArray teams;
    private final Map<String, JsonObject> rivers = new LinkedHashMap<>();
    private final Kind towns = new Kind("townvillageid", "TownVillageName", "TVStatus", "Town", "VillageData", "townarray");
    private final Kind dams = new Kind("damcheckdamid", "DamCheckDamName", "DDCStatus", "Dam", "CheckDamDetails", "damarray");
    private final Kind tributaries = new Kind("TribId", "TributariesName", null, null, "TributarieDetails", "tributersarray");
    private final Kind[] kinds = {towns, dams, tributaries};
    private int lastId = 0;

    public RmsServer(int port, File teamsFile) throws IOException {
        teams = gson.fromJson(new String(Files.readAllBytes(teamsFile.toPath()), StandardCharsets.UTF_8), JsonObject.class)
                .getAsJsonArray("teams");
        http = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        http.createContext("/RMS_River/", this::serve);
    }

    public void start() {
        http.start();
    }

    public void stop() {
        http.stop(0);
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        JsonObject in = gson.fromJson(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8), JsonObject.class);
        JsonObject out = answer(path.substring(path.lastIndexOf('/') + 1).replace(".php", ""), in == null ? new JsonObject() : in);
        byte[] body = out == null ? new byte[0] : gson.toJson(out).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(out == null ? 404 : 200, body.length == 0 ? -1 : body.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(body);
        }
    }

    /** The reply to one endpoint, or null where there is no such endpoint. */
    private JsonObject answer(String endpoint, JsonObject in) {
        switch (endpoint) {
            case "getDatabyAuthkey":
                JsonObject signedIn = team(in, "authNo", "usename", "password", "password");
                if (signedIn == null) {
                    return reply("0", "Invalid Authorization Number or Password");
                }
                JsonObject details = new JsonObject();
                for (String key : new String[]{"Rid", "tid", "TeamName"}) {
                    details.add(key, signedIn.get(key));
                }
                return reply("1", "Success", "TeamMasterDetails", one(details));
            case "getTeamLeader":
                JsonObject team = team(in, "Rid", "Rid", "tid", "tid");
                return team == null ? reply("0", "No team leader for this team") : reply("1", "Success", "Teamleader", team.get("Teamleader"));
            case "getRiverMaster":
                return reply("1", "Success", "River Details", gson.toJsonTree(rivers.values()));
            case "saveRiverMaster":
                int riverId = ++lastId;
                in.addProperty("Rdid", String.valueOf(riverId));
                rivers.put(String.valueOf(riverId), in);
                JsonObject saved = reply("1", "River saved");
                saved.addProperty("RiverId", riverId);
                return saved;
            case "updateRiverData":
                JsonObject river = rivers.get(text(in, "RiverId"));
                if (river == null) {
                    return reply("0", "No such river");
                }
                for (Map.Entry<String, JsonElement> field : in.entrySet()) {
                    if (!field.getKey().equals("RiverId")) {
                        river.add(field.getKey(), field.getValue());
                    }
                }
                return reply("1", "River updated");
            case "getVillageDetails":
                return itemsOf(towns, text(in, "riverId"));
            case "getCheckDampDetails":
                return itemsOf(dams, text(in, "riverId"));
            case "getTributariesDetails":
                return itemsOf(tributaries, text(in, "riverId"));
            case "saveListofData":
                String listRiverId = text(in, "riverid");
                if (!rivers.containsKey(listRiverId)) {
                    return reply("0", "No such river");
                }
                for (Kind kind : kinds) {
                    saveItems(kind, listRiverId, in.getAsJsonArray(kind.arrayKey));
                }
                return reply("1", "Saved");
            case "DeleteTowns":
                return deleteItem(towns, text(in, "id"));
            case "deleteDam":
                return deleteItem(dams, text(in, "id"));
            case "DeleteTributers":
                return deleteItem(tributaries, text(in, "id"));
            case "DeleteListofData":
                String deletedRiverId = text(in, "riverId");
                for (Kind kind : kinds) {
                    kind.items.values().removeIf(item -> item.get("RiverID").getAsString().equals(deletedRiverId));
                }
                return reply("1", "River data deleted");
            case "DeleteRiver":
                return rivers.remove(text(in, "riverId")) == null ? reply("0", "No such river") : reply("1", "River deleted");
            default:
                return null;
        }
    }

    /** The team whose two fields equal the two given fields of the request, or null. */
    private JsonObject team(JsonObject in, String key, String sentKey, String otherKey, String otherSentKey) {
        for (JsonElement element : teams) {
            JsonObject team = element.getAsJsonObject();
            if (team.get(key).getAsString().equals(text(in, sentKey))
                    && team.get(otherKey).getAsString().equals(text(in, otherSentKey))) {
                return team;
            }
        }
        return null;
    }

    private JsonObject itemsOf(Kind kind, String riverId) {
        JsonArray list = new JsonArray();
        for (JsonObject item : kind.items.values()) {
            if (item.get("RiverID").getAsString().equals(riverId)) {
                list.add(item);
            }
        }
        return reply("1", "Success", kind.replyKey, list);
    }

    /** An item whose id is held is changed; one with no id, or an id not held, is added. */
    private void saveItems(Kind kind, String riverId, JsonArray sent) {
        if (sent == null) {
            return;
        }
        for (JsonElement element : sent) {
            JsonObject item = element.getAsJsonObject();
            JsonObject stored = kind.items.get(text(item, "id"));
            if (stored == null) {
                String id = String.valueOf(++lastId);
                stored = new JsonObject();
                stored.addProperty(kind.idKey, id);
                stored.addProperty("RiverID", riverId);
                kind.items.put(id, stored);
            }
            stored.addProperty(kind.nameKey, text(item, "name"));
            if (kind.statusKey != null) {
                stored.addProperty(kind.statusKey, kind.firstType.equals(text(item, "type")) ? "1" : "0");
            }
        }
    }

    private JsonObject deleteItem(Kind kind, String id) {
        return kind.items.remove(id) == null ? reply("0", "No such item") : reply("1", "Deleted");
    }

    private static String text(JsonObject in, String key) {
        JsonElement value = in.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static JsonArray one(JsonObject element) {
        JsonArray array = new JsonArray();
        array.add(element);
        return array;
    }

    private static JsonObject reply(String status, String message) {
        JsonObject out = new JsonObject();
        out.addProperty("status", status);
        out.addProperty("error_msg", message);
        return out;
    }

    private static JsonObject reply(String status, String message, String key, JsonElement value) {
        JsonObject out = reply(status, message);
        out.add(key, value);
        return out;
    }

    public static void main(String[] args) throws IOException {
        String strings = new String(Files.readAllBytes(new File("src/main/res/values/strings.xml").toPath()), StandardCharsets.UTF_8);
        Matcher url = Pattern.compile("<string name=\"server_url\">([^<]*)</string>").matcher(strings);
        if (!url.find()) {
            throw new IllegalStateException("no server_url in strings.xml");
        }
        RmsServer server = new RmsServer(URI.create(url.group(1)).getPort(),
                new File(args.length > 0 ? args[0] : "stubs/server/teams.json"));
        server.start();
        System.out.println("RMS server stand-in at " + url.group(1));
    }
}
