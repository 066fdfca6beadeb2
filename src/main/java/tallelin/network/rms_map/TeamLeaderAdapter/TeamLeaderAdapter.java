/*
 * Shows team leaders in a RecyclerView, one row per TeamleaderItem, and hands a tapped row's item
 * back to the caller. The caller supplies the list and an OnEditClickListener. onCreateViewHolder
 * inflates a row_teamlead row and caches its name view; onBindViewHolder writes the leader name
 * into it and attaches a click handler; getItemCount reports the list size.
 */
package tallelin.network.rms_map.TeamLeaderAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import tallelin.network.rms_map.R;
import tallelin.network.rms_map.TeamLeaderPojo.TeamleaderItem;

public class TeamLeaderAdapter extends RecyclerView.Adapter<TeamLeaderAdapter.ViewHolder> {
    /**
     * The list passed to this adapter's constructor; each adapter keeps its own.
     */
    public List<TeamleaderItem> list;
    Context context;
    boolean clickFlag;
    /**
     * Called on every row tap, so it must be non-null by then or the click throws a
     * NullPointerException.
     */
    OnEditClickListener listener;
    public TeamLeaderAdapter(Context context, List<TeamleaderItem> list,OnEditClickListener listener) {
        this.list = list;
        this.context = context;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself; parent is
        // still passed so the layout params of row_teamlead apply.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_teamlead, parent, false);
        return new ViewHolder(view);
    }

    public interface OnEditClickListener {
        void onEditClick(TeamleaderItem item);
    }
    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
      // position indexes the list that getItemCount also reads. If that list is resized, the
      // adapter must be notified.
      final TeamleaderItem leaderitem = list.get(position);
        holder.tvName.setText(leaderitem.getTeamLeadName());
        // The handler captures the item read at bind time, so a tap reports the item this row
        // showed when it was last bound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onEditClick(leaderitem);
            }
        });
    }



    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                tvName = itemView.findViewById(R.id.tvlead);
            }
        }
    }
