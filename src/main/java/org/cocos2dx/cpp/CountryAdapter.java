/*
 * Shows a list of languages, each name paired with the flag drawable at the same index, and
 * highlights one chosen row. A click saves the row as selected, redraws the old and new rows so
 * the highlight moves, then passes the position to the listener. Styling reads the static context
 * CountrySelectionActivity.contextlanguage, so that must be set before rows are bound.
 */
package org.cocos2dx.cpp;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.midaren.princessbabyshowerparty.R;

public class CountryAdapter extends RecyclerView.Adapter<CountryAdapter.LanguageViewHolder> {

    /**
     * languages and flags are parallel arrays, and getItemCount uses the length of languages, so
     * flags needs at least as many entries or binding throws ArrayIndexOutOfBoundsException.
     */
    private String[] languages;
    private int[] flags;
    private OnLanguageClickListener listener;
    private int selectedPosition = -1; // No item is selected initially

    public CountryAdapter(String[] languages, int[] flags, OnLanguageClickListener listener) {
        this.languages = languages;
        this.flags = flags;
        this.listener = listener;
    }

    @Override
    public LanguageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_country, parent, false);
        return new LanguageViewHolder(view, listener);
    }

    @Override
    public void onBindViewHolder(LanguageViewHolder holder, int position) {
        holder.languageTextView.setText(languages[position]);
        holder.flagImageView.setImageResource(flags[position]);

        // Check if the current position is selected
        if (position == selectedPosition) {
            // Set the background of the selected item
            holder.itemView.setBackground(ContextCompat.getDrawable(CountrySelectionActivity.contextlanguage, R.drawable.languageselectionscreen_itemselected));
            // Only the background differs between the two states; the text colour is black in both
            // branches.
            holder.languageTextView.setTextColor(ContextCompat.getColor(CountrySelectionActivity.contextlanguage,R.color.black));
        } else {
            // Set the background to the default (non-selected) state
            holder.itemView.setBackground(ContextCompat.getDrawable(CountrySelectionActivity.contextlanguage, R.drawable.languageselectionscreen_item));
            holder.languageTextView.setTextColor(ContextCompat.getColor(CountrySelectionActivity.contextlanguage,R.color.black));
        }

        // Keeps the view's own selected state in step with selectedPosition.
        holder.itemView.setSelected(selectedPosition == position);

        // Set up click listener
        holder.itemView.setOnClickListener(v -> {
            // On the first click previousPosition is still -1. After a tap on row 2 and then row
            // 5, previousPosition is 2 and selectedPosition is 5, so rows 2 and 5 are rebound.
            int previousPosition = selectedPosition;
            selectedPosition = position;

            // Notify changes for previous and new selected items
            notifyItemChanged(previousPosition);
            notifyItemChanged(selectedPosition);

            // The listener may be null; the highlight still moves without it.
            if (listener != null) {
                listener.onLanguageClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return languages.length;
    }

    public static class LanguageViewHolder extends RecyclerView.ViewHolder {
        public ImageView flagImageView;
        public TextView languageTextView;
        public TextView tickTextView;

        public LanguageViewHolder(View itemView, OnLanguageClickListener listener) {
            super(itemView);
            flagImageView = itemView.findViewById(R.id.image_view_flag);
            languageTextView = itemView.findViewById(R.id.text_view_language);
            tickTextView = itemView.findViewById(R.id.text_view_tick); // Initialize the Tick TextView
        }
    }

    /**
     * Callback that gets the adapter position of the tapped row.
     */
    public interface OnLanguageClickListener {
        void onLanguageClick(int position);
    }

}
