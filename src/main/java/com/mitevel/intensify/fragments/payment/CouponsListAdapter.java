/*
 * Binds each Coupon to a row with its name and a spinner of counts from 0 to the coupon's amount.
 * One CouponSpinnersHolder per coupon links it to the spinner that currently shows it. A spinner
 * pick is written onto the coupon and reported through onClickCallback. recalculateCouponSpinners
 * lets the owner push a changed value back into that spinner, and getCouponSpinnersHolders hands
 * out the whole list.
 */
package com.mitevel.intensify.fragments.payment;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mitevel.intensify.IntensifyApp;
import com.mitevel.intensify.R;
import com.mitevel.intensify.model.hall.Coupon;
import com.mitevel.intensify.model.hall.CouponSpinnersHolder;
import com.mitevel.intensify.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's coupons on the payment screen, each with a spinner for how many of it to use
 * (0 up to the coupons the user holds).
 */
public class CouponsListAdapter extends RecyclerView.Adapter<CouponsListAdapter.ViewHolder> {

    public static final String TAG = "CouponsListAdapter";
    private final List<Coupon> items;
    private final Context context;
    private final onClickCallback callback;
    /**
     * There is one entry per coupon object, matched by identity. Entries are never removed, and
     * their spinner is replaced on each bind because rows are recycled.
     */
    private final List<CouponSpinnersHolder> couponSpinnersHolders = new ArrayList<>();

    public CouponsListAdapter(List<Coupon> items, Context context, onClickCallback callback) {
        this.items = items;
        this.context = context;
        this.callback = callback;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.rewards_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        try {
            final Coupon coupon = items.get(position);
            holder.couponNameTxt.setText(coupon.getName());
            List<Integer> values = new ArrayList<>();
            // The amount string is parsed as an int. Example: "3" gives the values 0, 1, 2, 3, so
            // a spinner position equals the count it shows. A non-numeric amount throws and is
            // caught below, leaving the row partly bound.
            for (int i = 0; i <= Integer.parseInt(coupon.getAmount()); i++)
                values.add(i);
            // The old listener is detached first: a recycled row's listener still refers to its
            // previous coupon, and the adapter and selection changes below must not report to it.
            holder.couponSpn.setOnItemSelectedListener(null);
            holder.couponSpn.setAdapter(new ArrayAdapter<>(context, R.layout.spinner_item, values));
            // The stored count is clamped to the highest value offered. Example: a stored count of
            // 5 with amount "3" selects position 3.
            holder.couponSpn.setSelection(Math.min(coupon.getSelectedSpinnerValue(), values.size() - 1), false);
            holder.couponSpn.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int value, long id) {
                    // Spinners also report selections made in code, such as those in
                    // recalculateCouponSpinners, so an unchanged value returns here and the
                    // callback does not fire again.
                    if (value == coupon.getSelectedSpinnerValue())
                        return;
                    coupon.setSelectedSpinnerValue(value);
                    callback.onSelectSpinner(coupon);
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
            CouponSpinnersHolder spinnersHolder = findHolder(coupon);
            if (spinnersHolder == null) {
                spinnersHolder = new CouponSpinnersHolder();
                spinnersHolder.setCoupon(coupon);
                couponSpinnersHolders.add(spinnersHolder);
            }
            spinnersHolder.setSpinner(holder.couponSpn);
        } catch (Exception e) {
            LogUtil.getInstance(IntensifyApp.getInstance().getApplicationContext()).add(Log.VERBOSE, TAG, "onBindViewHolder ", e);
        }
    }

    private CouponSpinnersHolder findHolder(Coupon coupon) {
        for (CouponSpinnersHolder spinnersHolder : couponSpinnersHolders) {
            // The comparison is by reference (==), so an equal but distinct Coupon object gets its
            // own holder.
            if (spinnersHolder.getCoupon() == coupon)
                return spinnersHolder;
        }
        return null;
    }

    /** Brings the coupon's spinner in line with the value now chosen for it. */
    public void recalculateCouponSpinners(Coupon coupon) {
        CouponSpinnersHolder spinnersHolder = findHolder(coupon);
        // The selection is only set when it differs. The listener that fires then sees a value
        // equal to the coupon's and returns without calling the callback.
        if (spinnersHolder != null && spinnersHolder.getSpinner().getSelectedItemPosition() != coupon.getSelectedSpinnerValue())
            spinnersHolder.getSpinner().setSelection(coupon.getSelectedSpinnerValue());
    }

    public List<CouponSpinnersHolder> getCouponSpinnersHolders() {
        return couponSpinnersHolders;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Implemented by the owner of the list, which receives each coupon whose chosen count changed.
     */
    public interface onClickCallback {
        void onSelectSpinner(Coupon coupon);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView couponNameTxt;
        final Spinner couponSpn;

        ViewHolder(View view) {
            super(view);
            couponNameTxt = view.findViewById(R.id.couponNameTxt);
            couponSpn = view.findViewById(R.id.couponSpn);
        }
    }
}
