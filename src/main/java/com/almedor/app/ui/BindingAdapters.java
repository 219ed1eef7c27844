/*
 * Data-binding adapters for custom layout attributes, all static so binding calls them directly.
 * List attributes turn the list's toString into text with every "[" and "]" removed, so [A, B]
 * shows as "A, B" using each item's own toString, and brackets inside an item's text vanish too.
 * Null input leaves the view untouched in every adapter except format and visible.
 */
package com.almedor.app.ui;

import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.almedor.core.model.Beneficiary;
import com.almedor.core.model.Channel;
import com.almedor.core.model.Fee;
import com.almedor.core.model.InputDocument;

import java.util.List;
import java.util.Locale;

public class BindingAdapters {


    @BindingAdapter("html")
    public static void viewHtml(TextView textView, String text) {
        // Null or empty HTML keeps whatever text the view already had.
        if (text != null && !text.isEmpty()) {
            textView.setText(Html.fromHtml(text));
        }
    }

    @BindingAdapter("imageUrl")
    public static void loadImage(ImageView view, String url) {
        // Needs ImageHelper.initial to have run first; otherwise getInstance returns null.
        ImageHelper.getInstance().loadImage(url, view);
    }

    @BindingAdapter("beneficiaries")
    public static void printBeneficiaries(TextView textView, List<Beneficiary> beneficiaries) {
        if (beneficiaries != null) {

            textView.setText(beneficiaries.toString().replace("[", "").replace("]", ""));
        }
    }

    @BindingAdapter("channels")
    public static void printChannel(TextView textView, List<Channel> channels) {
        if (channels != null) {
            textView.setText(channels.toString().replace("[", "").replace("]", ""));
        }
    }

    @BindingAdapter("inputs")
    public static void fillInputDocuments(RecyclerView recyclerView, List<InputDocument> inputDocuments) {
        if (inputDocuments != null) {
            // Each binding pass installs a new SimpleAdapter, replacing any previous one.
            recyclerView.setAdapter(new SimpleAdapter(inputDocuments));
            recyclerView.setNestedScrollingEnabled(true);

        }
    }

    @BindingAdapter("fees")
    public static void fillFees(RecyclerView recyclerView, List<Fee> feeList) {
        if (feeList != null) {
            recyclerView.setAdapter(new SimpleAdapter(feeList));
            recyclerView.setNestedScrollingEnabled(true);

        }
    }

    /**
     * "fees" and "inputs" each have both a TextView and a RecyclerView adapter; binding picks the
     * one that matches the view type.
     */
    @BindingAdapter("fees")
    public static void printFee(TextView textView, List<Fee> feeList) {
        if (feeList != null) {
            textView.setText(feeList.toString().replace("[", "").replace("]", ""));
        }
    }

    @BindingAdapter("inputs")
    public static void printInputDocuments(TextView textView, List<InputDocument> inputDocuments) {
        if (inputDocuments != null) {
            textView.setText(inputDocuments.toString().replace("[", "").replace("]", ""));
        }
    }
    @BindingAdapter("format")
    public static void printFormatted(TextView textView, String format) {
        // The string is formatted with no arguments in the English locale, so only escapes such as
        // %% and %n change the text.
        textView.setText(String.format(Locale.ENGLISH,format));
    }

    @BindingAdapter("visible")
    public static void visibility(View view, boolean visible) {
        // GONE, not INVISIBLE, so a hidden view takes no layout space.
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

}
