/*
 * Shows the age labels as a vertical list, highlights the row that was last tapped and reports the
 * tapped position to a callback. The view holder only finds the label and tick views, and the
 * adapter sets the text and background in onBindViewHolder. The backgrounds are loaded through the
 * static AgeSelectionActivity.contextage, so that field must be set before any row is bound.
 * Tapping a row rebinds the old and new rows so that only one highlight shows.
 */
package org.cocos2dx.cpp;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.midaren.princessbabyshowerparty.R;

public class AgeAdapter extends RecyclerView.Adapter<AgeAdapter.AgeViewHolder> {
    private String[] ages;
    /**
     * -1 means no row is highlighted yet, and only a tap changes this value.
     */
    private int selectedPosition = -1;
    private OnLanguageClickListener listener;

    public AgeAdapter(String[] ages, OnLanguageClickListener listener) {
        this.ages = ages;
        this.listener = listener;
    }

    @NonNull
    @Override
    public AgeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_age, parent, false);
        return new AgeViewHolder(view, listener);
    }

    @Override
    public void onBindViewHolder(@NonNull AgeViewHolder holder, final int position) {
        holder.ageTextView.setText(ages[position]);
        // The background is picked by comparing the row with selectedPosition. For example, after
        // row 2 is tapped, row 2 gets the selected drawable and every other row gets the plain
        // one.
        if (position==selectedPosition)
        {
            holder.itemView.setBackground(ContextCompat.getDrawable(AgeSelectionActivity.contextage,R.drawable.languageselectionscreen_itemselected));
        }
        else
        {
            holder.itemView.setBackground(ContextCompat.getDrawable(AgeSelectionActivity.contextage,R.drawable.languageselectionscreen_item));
        }

        // The selected state is kept in step with the background so that state-based drawables
        // match the highlight.
        holder.itemView.setSelected(selectedPosition == position);
        // Set click listener on the item
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Update the selected position and notify changes
                int previousPosition = selectedPosition;
                // The position used here is the one captured when this row was bound.
                selectedPosition = position;
                // Both the old and the new row are rebound, so the old highlight is cleared and
                // the new one is drawn.
                notifyItemChanged(previousPosition);
                notifyItemChanged(selectedPosition);

                // Invoke the click listener
                if (listener != null) {
                    // The listener gets the raw row index, and the caller maps it to a value.
                    listener.onLanguageClick(position);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return ages.length;
    }

    // Define the click listener interface
    public interface OnLanguageClickListener {
        void onLanguageClick(int position);
    }

    // ViewHolder class for recycler view item
    public static class AgeViewHolder extends RecyclerView.ViewHolder {
        public TextView ageTextView,tickTextView;

        public AgeViewHolder(@NonNull View itemView,OnLanguageClickListener listener) {
            super(itemView);

            // Initialize views

            ageTextView = itemView.findViewById(R.id.age_view_language);
            tickTextView=itemView.findViewById(R.id.age_view_tick);

        }
    }
}
