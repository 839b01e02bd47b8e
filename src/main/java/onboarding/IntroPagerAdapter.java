/*
 * Feeds the intro pager one page per image: each holder looks up its picture and title views once,
 * and binding fills them from the two lists at the same position.
 */
package onboarding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valledex.equalizerpro.R;

import java.util.ArrayList;

/**
 * The intro pages: page i shows images[i] above titles[i].
 */
public final class IntroPagerAdapter extends RecyclerView.Adapter<IntroPagerAdapter.PageHolder> {
    /**
     * Drawable resource ids, one per page; their count is the page count, so titles needs at least
     * as many entries or get(position) throws.
     */
    public final ArrayList<Integer> images;
    public final ArrayList<String> titles;

    public static final class PageHolder extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final TextView title;

        /**
         * Finds both views once per holder, so binding only has to set their contents.
         */
        public PageHolder(View view) {
            super(view);
            this.image = view.findViewById(R.id.ivIntro);
            this.title = view.findViewById(R.id.tvIntroTitle);
        }
    }

    public IntroPagerAdapter(ArrayList<Integer> images, ArrayList<String> titles) {
        this.images = images;
        this.titles = titles;
    }

    @Override
    public PageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because the RecyclerView attaches each page view
        // itself.
        return new PageHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_intro_page, parent, false));
    }

    @Override
    public void onBindViewHolder(PageHolder holder, int position) {
        holder.image.setImageResource(this.images.get(position));
        holder.title.setText(this.titles.get(position));
    }

    @Override
    public int getItemCount() {
        return this.images.size();
    }
}
