/*
 * Shows a list of TownarrayItem entries in RecyclerView rows, using the same row_list_of_data
 * layout with a name and a type per row. onCreateViewHolder inflates a row and keeps its four
 * views in a ViewHolder for reuse. onBindViewHolder fills those views for one position and sends
 * edit and delete taps to the constructor's listeners, passing the bound item. A flag given at
 * construction can hide both buttons.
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

import tallelin.network.rms_map.NetworkModels.AddListData.TownarrayItem;
import tallelin.network.rms_map.R;

public class TownArrayAdapter extends RecyclerView.Adapter<TownArrayAdapter.ViewHolder> {

    Context context;
OnEditClickListener listener;
public interface OnEditClickListener{
    void onEditClick(TownarrayItem item);
}

OnDeleteClickListener onDeleteClick;
public interface OnDeleteClickListener{
    void onDeleteClick(TownarrayItem item);
}

/**
 * If false, onBindViewHolder sets the edit and delete buttons to GONE on each row it binds.
 */
boolean clickFlag ;

/**
 * Being static, the list set by the newest constructor call is the one all TownArrayAdapter
 * instances read for counts and binding.
 */
public static List<TownarrayItem> dataList;

    public TownArrayAdapter(Context context, List<TownarrayItem> dataList, OnEditClickListener listener, OnDeleteClickListener onDeleteClick, boolean clickFlag) {
        this.dataList = dataList;
        this.context = context;
        this.listener = listener;
        this.onDeleteClick = onDeleteClick;
        this.clickFlag = clickFlag;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Passing the parent with attachToRoot false gives the row correct layout params and
        // leaves attaching it to RecyclerView.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_list_of_data, viewGroup, false);
        return new ViewHolder(view);
    }

    public void onBindViewHolder(ViewHolder holder, final int position) {

        // Position is always within 0 to dataList.size() minus one, since getItemCount returns
        // that size.
        final TownarrayItem item = dataList.get(position);

        holder.tvName.setText(item.getName());
        holder.tvType.setText(item.getType());

        if(!clickFlag) {
            holder.btnEdit.setVisibility(View.GONE);
            holder.btnDelete.setVisibility(View.GONE);
        }
        // The click handler holds the final item from this bind, so the callback gets the item
        // shown in the row at the time of the tap.
        holder.btnEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onEditClick(item);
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
