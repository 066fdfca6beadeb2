/*
 * Shows TributersarrayItem entries in RecyclerView rows from row_list_of_data, displaying only a
 * name. onCreateViewHolder inflates a row and caches its views. onBindViewHolder hides the type
 * text, fills the name, and routes the edit button to an item-click listener and the delete button
 * to a delete listener. A construction-time flag can hide both buttons.
 */
package tallelin.network.rms_map.SubPages;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import tallelin.network.rms_map.NetworkModels.AddListData.TributersarrayItem;
import tallelin.network.rms_map.R;

public class TributersArrayAdapter extends RecyclerView.Adapter<TributersArrayAdapter.ViewHolder> {

    Context context;
OnItemClickListener listener;
public interface OnItemClickListener{
    void onItemClick(TributersarrayItem item);
}

OnDeleteClickListener onDeleteClick;
public interface OnDeleteClickListener{
    void onDeleteClick(TributersarrayItem item);
}

/**
 * When false, both buttons on each bound row are set to GONE and cannot receive taps.
 */
boolean clickFlag ;

/**
 * Static, so the newest constructor call decides which list every TributersArrayAdapter instance
 * counts and binds.
 */
public static List<TributersarrayItem> dataList;

    public TributersArrayAdapter(Context context, List<TributersarrayItem> dataList, OnItemClickListener listener,OnDeleteClickListener onDeleteClick,boolean clickFlag) {
        this.dataList = dataList;
        this.context = context;
        this.listener = listener;
        this.onDeleteClick = onDeleteClick;
        this.clickFlag = clickFlag;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_list_of_data, viewGroup, false);
        return new ViewHolder(view);
    }

    public void onBindViewHolder(ViewHolder holder, final int position) {

        final TributersarrayItem item = dataList.get(position);

        holder.tvName.setText(item.getName());
        // These items have only a name, so the shared row layout's type view is set to GONE to
        // remove its space.
        holder.tvType.setVisibility(View.GONE);

        if(!clickFlag) {
            holder.btnEdit.setVisibility(View.GONE);
            holder.btnDelete.setVisibility(View.GONE);
        }

        holder.btnEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The edit button reports through onItemClick, not an edit-named callback, and
                // passes the item captured for this bind.
                listener.onItemClick(item);
            }
        });

        holder.btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onDeleteClick.onDeleteClick(item);
            }
        });
    }

    public int getItemCount() {
        // The row count follows the shared static list, so it reflects whichever list the latest
        // adapter was given.
        return dataList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvName,tvType;
        Button btnEdit,btnDelete;

        ViewHolder(View itemView) {
            super(itemView);

            tvName = itemView.findViewById(R.id.tvName);
            tvType = itemView.findViewById(R.id.tvType);
            btnEdit = itemView.findViewById(R.id.btnEdit);
            btnDelete= itemView.findViewById(R.id.btnDelete);
        }
    }
}
