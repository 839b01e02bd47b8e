/*
 * Shows a list of Language items as RecyclerView rows, each with a circle-cropped flag and a name,
 * and tracks one selected row. onCreateViewHolder inflates the row layout into a CardFrameBinding.
 * onBindViewHolder fills that binding and attaches a LanguageItemClickListener. On a tap, that
 * listener writes selectedPosition, asks for every row to be rebound and reports the tapped
 * language to the callback. selectedPosition is the only mutable state and is read on every bind.
 */
package app.language.list;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.CardFrameBinding;
import app.model.Language;

import com.valledex.equalizerpro.R;
import com.valledex.equalizerpro.ui.component.language.LanguageActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class LanguageAdapter extends RecyclerView.Adapter {
    public final OnLanguageSelectedListener callback;
    public final List<Language> languages;
    /**
     * Starts at 0, so the first row shows as selected until a row is tapped.
     */
    public int selectedPosition;

    public final class LanguageViewHolder extends RecyclerView.ViewHolder {
        public final CardFrameBinding binding;

        public LanguageViewHolder(CardFrameBinding cardFrameBinding) {
            super((CardView) cardFrameBinding.rootLayout);
            this.binding = cardFrameBinding;
        }
    }

    /**
     * The activity is stored as the OnLanguageSelectedListener callback. The list is kept by
     * reference, so changes to it need a matching notify call to keep the item count in step.
     */
    public LanguageAdapter(List list, LanguageActivity languageActivity) {
        Intrinsics.checkNotNullParameter(list, "list");
        Intrinsics.checkNotNullParameter(languageActivity, "callback");
        this.languages = list;
        this.callback = languageActivity;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LanguageViewHolder languageViewHolder = (LanguageViewHolder) holder;
        Language language = this.languages.get(position);
        Intrinsics.checkNotNullParameter(language, "language");
        CardFrameBinding cardFrameBinding = languageViewHolder.binding;
        RequestBuilder<Drawable> request = Glide.with((CardView) cardFrameBinding.rootLayout).load(language.flag);
        request.getClass();
        request.circleCrop().into((ImageView) cardFrameBinding.contentView);
        TextView textView = (TextView) cardFrameBinding.overlayView;
        textView.setText(language.name);
        ((CardView) cardFrameBinding.rootLayout).setOnClickListener(new LanguageItemClickListener(this, languageViewHolder, language));
        // Only the row whose current adapter position equals selectedPosition is marked selected.
        // The full-range rebind after a click clears the flag from the previously chosen row.
        textView.setSelected(languageViewHolder.getAdapterPosition() == this.selectedPosition);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_recycler_language, viewGroup, false);
        // missingId is set before each lookup, so a null result throws with the id of exactly the
        // view that was absent.
        int missingId = R.id.ivFlag;
        ImageView imageView = (ImageView) e.a_2.e(inflate, R.id.ivFlag);
        if (imageView != null) {
            missingId = R.id.tvTittle;
            TextView textView = (TextView) e.a_2.e(inflate, R.id.tvTittle);
            if (textView != null) {
                return new LanguageViewHolder(new CardFrameBinding((CardView) inflate, imageView, textView, 0));
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.languages.size();
    }
}
