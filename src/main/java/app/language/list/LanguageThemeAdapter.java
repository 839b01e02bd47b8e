/*
 * Shows the language list using one of two row layouts for all rows: a dark layout rooted in a
 * CardView, or a layout rooted in a FrameLayout. The choice follows the isDarkTheme flag given at
 * construction. onCreateViewHolder inflates the chosen layout and returns the matching holder
 * type. onBindViewHolder dispatches on that type to load the flag, set the name and attach the
 * type-specific click listener. Both listeners write selectedPosition, request a rebind of all
 * rows and call the callback, and every bind reads selectedPosition to mark the selected row.
 */
package app.language.list;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemLanguageDarkBinding;
import app.databinding.ItemLanguageNewBinding;
import app.model.Language;

import com.valledex.equalizerpro.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class LanguageThemeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final OnLanguageSelectedListener callback;
    /**
     * Fixed for the adapter's lifetime, so every holder one adapter creates is of a single type.
     */
    public final boolean isDarkTheme;
    public final List<Language> languages;
    /**
     * Defaults to 0, so the first row appears selected until a tap.
     */
    public int selectedPosition;

    public final class DarkLanguageViewHolder extends RecyclerView.ViewHolder {
        public final ItemLanguageDarkBinding binding;

        public DarkLanguageViewHolder(ItemLanguageDarkBinding itemLanguageDarkBinding) {
            super(itemLanguageDarkBinding.rootLayout);
            this.binding = itemLanguageDarkBinding;
        }
    }

    public final class NewLanguageViewHolder extends RecyclerView.ViewHolder {
        public final ItemLanguageNewBinding binding;

        public NewLanguageViewHolder(ItemLanguageNewBinding itemLanguageNewBinding) {
            super(itemLanguageNewBinding.rootLayout);
            this.binding = itemLanguageNewBinding;
        }
    }

    /**
     * The list is stored by reference, so later changes by the caller show up once the adapter is
     * notified of them.
     */
    public LanguageThemeAdapter(List<Language> list, OnLanguageSelectedListener onLanguageSelectedListener, boolean isDarkTheme) {
        Intrinsics.checkNotNullParameter(list, "list");
        Intrinsics.checkNotNullParameter(onLanguageSelectedListener, "callback");
        this.languages = list;
        this.callback = onLanguageSelectedListener;
        this.isDarkTheme = isDarkTheme;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // A holder of neither type is left unbound without error. The two branches differ only in
        // binding class and click listener.
        if (holder instanceof NewLanguageViewHolder) {
            NewLanguageViewHolder newLanguageViewHolder = (NewLanguageViewHolder) holder;
            Language language = this.languages.get(position);
            Intrinsics.checkNotNullParameter(language, "language");
            ItemLanguageNewBinding itemLanguageNewBinding = newLanguageViewHolder.binding;
            // Glide is scoped to the row's root view and circle-crops language.flag into flagView.
            RequestBuilder<Drawable> request = Glide.with(itemLanguageNewBinding.rootLayout).load(language.flag);
            request.getClass();
            request.circleCrop().into(itemLanguageNewBinding.flagView);
            itemLanguageNewBinding.nameView.setText(language.name);
            itemLanguageNewBinding.rootLayout.setOnClickListener(new NewLanguageItemClickListener(this, newLanguageViewHolder, language));
            // The name view and the row root receive the same selected flag. A click listener's
            // full rebind clears it from the previously chosen row.
            itemLanguageNewBinding.nameView.setSelected(newLanguageViewHolder.getAdapterPosition() == this.selectedPosition);
            itemLanguageNewBinding.rootLayout.setSelected(newLanguageViewHolder.getAdapterPosition() == this.selectedPosition);
        } else if (holder instanceof DarkLanguageViewHolder) {
            DarkLanguageViewHolder darkLanguageViewHolder = (DarkLanguageViewHolder) holder;
            Language language2 = this.languages.get(position);
            Intrinsics.checkNotNullParameter(language2, "language");
            ItemLanguageDarkBinding itemLanguageDarkBinding = darkLanguageViewHolder.binding;
            RequestBuilder<Drawable> request2 = Glide.with(itemLanguageDarkBinding.rootLayout).load(language2.flag);
            request2.getClass();
            request2.circleCrop().into(itemLanguageDarkBinding.flagView);
            itemLanguageDarkBinding.nameView.setText(language2.name);
            itemLanguageDarkBinding.rootLayout.setOnClickListener(new LanguageThemeItemClickListener(this, darkLanguageViewHolder, language2));
            itemLanguageDarkBinding.nameView.setSelected(darkLanguageViewHolder.getAdapterPosition() == this.selectedPosition);
            itemLanguageDarkBinding.rootLayout.setSelected(darkLanguageViewHolder.getAdapterPosition() == this.selectedPosition);
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // The layout depends only on isDarkTheme, and viewType is ignored. The dark layout's root
        // is cast to CardView and its name is found under tvNameLanguage. The other layout's root
        // is cast to FrameLayout and uses tvTittle, so each cast must match its layout's root
        // element or a ClassCastException follows.
        if (this.isDarkTheme) {
            View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_recycler_language_dark, viewGroup, false);
            // missingId is updated before each lookup, so a null result reports exactly the id
            // that was not found.
            int missingId = R.id.ivFlag;
            ImageView imageView = (ImageView) e.a_2.e(inflate, R.id.ivFlag);
            if (imageView != null) {
                missingId = R.id.tvNameLanguage;
                TextView textView = (TextView) e.a_2.e(inflate, R.id.tvNameLanguage);
                if (textView != null) {
                    return new DarkLanguageViewHolder(new ItemLanguageDarkBinding((CardView) inflate, imageView, textView));
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
        }
        View inflate2 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_recycler_language_new, viewGroup, false);
        int missingId = R.id.ivFlag;
        ImageView imageView2 = (ImageView) e.a_2.e(inflate2, R.id.ivFlag);
        if (imageView2 != null) {
            missingId = R.id.tvTittle;
            TextView textView2 = (TextView) e.a_2.e(inflate2, R.id.tvTittle);
            if (textView2 != null) {
                return new NewLanguageViewHolder(new ItemLanguageNewBinding((FrameLayout) inflate2, imageView2, textView2));
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(missingId)));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        // The row count reads the shared list directly, so any change to that list needs a
        // matching notify call.
        return this.languages.size();
    }
}
