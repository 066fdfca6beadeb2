/*
 * Backs a RecyclerView whose rows use the row_time layout, with one row per entry of the given
 * TeamMasterDetailsItem list. onCreateViewHolder inflates a row and looks up its TextViews once,
 * in the ViewHolder. onBindViewHolder then sets only a click handler with an empty body and writes
 * no text, so each row shows whatever row_time itself holds. getItemCount is the only member that
 * reads the list.
 */
package tallelin.network.rms_map.network;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import tallelin.network.rms_map.NetworkModels.GetAuthKey.TeamMasterDetailsItem;
import tallelin.network.rms_map.R;

public class AdapterAuthKey extends RecyclerView.Adapter<AdapterAuthKey.ViewHolder> {

    /**
     * Holds the caller's list reference, whose size sets the row count; a null list makes
     * getItemCount throw, and a change in size needs a notify call on the adapter.
     */
    List<TeamMasterDetailsItem> dataList;
    Context context;
    private ArrayList<TeamMasterDetailsItem> myItems = new ArrayList<>();

    public AdapterAuthKey(Context context, List<TeamMasterDetailsItem> list) {
        this.dataList = list;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false since RecyclerView attaches rows itself, and passing parent lets
        // the row's layout params apply.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_time, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int pos) {
        // setOnClickListener also makes the row clickable, so the row takes taps even though the
        // handler does nothing.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Caches the row's views so binding need not search the view tree each time a row is reused.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvAttribute,tvSIXZERO, tvSIXTHREE,tvSEVENZERO, tvSEVNTHREE,tvEIGHTZERO,
                tvEIGHTTHREE,tvNINEZERO, tvNINETHREE,tvTENZERO, tvTENTHREE,tvELEVENZERO, tvELEVENTHREE,
                tvTWELVEZERO,tvTWELVETHREE, tvONEZERO, tvONETHREE, tvTWOZERO, tvTWOTHREE,tvTHREEZERO, tvTHREETHREE,
                tvFOURZERO, tvFOURTHREE, tvFIVEZERO, tvFIVETHREE,tvSIXZEROZERO, tvCOMMENTS;

        /**
         * Each lookup uses the id of the same name in row_time; findViewById returns null for any
         * id the inflated layout lacks, and that field then stays null.
         */
        ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvAttribute = itemView.findViewById(R.id.tvAttribute);
            tvSIXZERO = itemView.findViewById(R.id.tvSIXZERO);
            tvSIXTHREE = itemView.findViewById(R.id.tvSIXTHREE);
            tvSEVENZERO = itemView.findViewById(R.id.tvSEVENZERO);
            tvSEVNTHREE = itemView.findViewById(R.id.tvSEVNTHREE);
            tvEIGHTZERO = itemView.findViewById(R.id.tvEIGHTZERO);
            tvEIGHTTHREE = itemView.findViewById(R.id.tvEIGHTTHREE);
            tvNINEZERO = itemView.findViewById(R.id.tvNINEZERO);
            tvNINETHREE = itemView.findViewById(R.id.tvNINETHREE);
            tvTENZERO = itemView.findViewById(R.id.tvTENZERO);
            tvTENTHREE= itemView.findViewById(R.id.tvTENTHREE);
            tvELEVENZERO = itemView.findViewById(R.id.tvELEVENZERO);
            tvELEVENTHREE = itemView.findViewById(R.id.tvELEVENTHREE);
            tvTWELVEZERO = itemView.findViewById(R.id.tvTWELVEZERO);
            tvTWELVETHREE = itemView.findViewById(R.id.tvTWELVETHREE);
            tvONEZERO = itemView.findViewById(R.id.tvONEZERO);
            tvONETHREE = itemView.findViewById(R.id.tvONETHREE);
            tvTWOZERO = itemView.findViewById(R.id.tvTWOZERO);
            tvTWOTHREE = itemView.findViewById(R.id.tvTWOTHREE);
            tvTHREEZERO = itemView.findViewById(R.id.tvTHREEZERO);
            tvTHREETHREE = itemView.findViewById(R.id.tvTHREETHREE);
            tvFOURZERO = itemView.findViewById(R.id.tvFOURZERO);
            tvFOURTHREE = itemView.findViewById(R.id.tvFOURTHREE);
            tvFIVEZERO = itemView.findViewById(R.id.tvFIVEZERO);
            tvFIVETHREE = itemView.findViewById(R.id.tvFIVETHREE);
            tvSIXZEROZERO= itemView.findViewById(R.id.tvSIXZEROZERO);
            tvCOMMENTS = itemView.findViewById(R.id.tvCOMMENTS);
        }

    }

}
