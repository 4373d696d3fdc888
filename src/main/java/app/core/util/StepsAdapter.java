/*
 * Shows one row per title and, on a tap, opens the step-details screen with that row's index and
 * title. Rows are inflated from item_step and filled in onBindViewHolder. The title array sets
 * both the row count and each row's text.
 */
package app.core.util;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalveren.simulator.R;
import com.jalveren.simulator.StepDetailsActivity;

public class StepsAdapter extends RecyclerView.Adapter<StepsAdapter.ViewHolder> {

    private final String[] titles;
    private final Context context;

    public StepsAdapter(String[] titles, Context context) {
        this.titles = titles;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false leaves adding the row to the RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_step, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.title.setText(titles[position]);
        // A new listener is set on each bind, so a recycled row opens the step it now shows, not
        // an earlier one.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, StepDetailsActivity.class);
                // The index into titles, sent as the step id: a tap on the third row sends 2.
                intent.putExtra("step_id", position);
                intent.putExtra("step_title", titles[position]);
                // The context is the Application, which can start an activity only in a new task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return titles.length;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView title;

        public ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.step_item_title);
        }
    }
}
