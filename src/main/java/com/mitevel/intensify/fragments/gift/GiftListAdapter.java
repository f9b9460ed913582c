/*
 * Binds each Contest to a card and forwards button taps to the callback, which decides what apply
 * and share do; the adapter keeps no state beyond the list and callback it is given.
 */
package com.mitevel.intensify.fragments.gift;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.mitevel.intensify.R;
import com.mitevel.intensify.constants.AppData;
import com.mitevel.intensify.model.gift.Contest;

import java.util.List;

/**
 * Contest cards: image, title, text and dates, with apply and share buttons.
 */
public class GiftListAdapter extends RecyclerView.Adapter<GiftListAdapter.ViewHolder> {

    private List<Contest> contests;
    private Context context;
    private onClickCallback callback;

    public GiftListAdapter(List<Contest> contests, Context context, onClickCallback callback) {
        this.contests = contests;
        this.context = context;
        this.callback = callback;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.fragment_gift_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Contest contest = contests.get(position);
        holder.giftTitle.setText(contest.getTitle());
        // The description is rendered as HTML, and a null one shows as empty.
        holder.giftText.setText(Html.fromHtml(contest.getDescription() != null ? contest.getDescription() : ""));
        // Both dates are passed into the string resource as given, with no formatting here.
        holder.giftDates.setText(context.getString(R.string.home_contest_dates, contest.getDate_from(), contest.getDate_to()));
        // The image address is URL_ROOT + URL_CONTEST_IMAGES + the picture name, and the
        // placeholder shows until Glide delivers the image. Loading with the application context
        // keeps the request from being tied to one screen.
        Glide.with(context.getApplicationContext()).load(AppData.URL_ROOT + AppData.URL_CONTEST_IMAGES + contest.getPicture())
                .placeholder(R.drawable.placeholder_horizontal).into(holder.giftImage);
        // Listeners are set on every bind and capture this position's contest, so a recycled card
        // reports the contest it now shows.
        holder.btnApply.setOnClickListener(v -> callback.onApply(contest));
        holder.btnShare.setOnClickListener(v -> callback.onShare(contest));
    }

    @Override
    public int getItemCount() {
        return contests.size();
    }

    public interface onClickCallback {
        void onApply(Contest contest);

        void onShare(Contest contest);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView giftImage, btnShare;
        TextView giftTitle, giftText, giftDates;
        Button btnApply;

        ViewHolder(View v) {
            super(v);
            giftImage = v.findViewById(R.id.giftImage);
            btnShare = v.findViewById(R.id.btnShare);
            giftTitle = v.findViewById(R.id.giftTitle);
            giftText = v.findViewById(R.id.giftText);
            giftDates = v.findViewById(R.id.giftDates);
            btnApply = v.findViewById(R.id.btnApply);
        }
    }
}
