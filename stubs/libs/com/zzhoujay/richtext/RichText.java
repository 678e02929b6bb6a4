/* Stand-in for RichText (com.zzhoujay.richtext.RichText): shows HTML in a TextView, loading its <img> pictures with
   Glide (scaled to the view width); clear(tag) cancels the picture loads bound to that tag. */
package com.zzhoujay.richtext;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class RichText {
    private static final Map<Object, List<CustomTarget<Drawable>>> BOUND = new HashMap<>();
    private final String source;
    private Object tag;

    private RichText(String source) {
        this.source = source;
    }

    public static RichText from(String source) {
        return new RichText(source);
    }

    public RichText bind(Object tag) {
        this.tag = tag;
        return this;
    }

    public void into(final TextView textView) {
        List<CustomTarget<Drawable>> list = new ArrayList<>();
        if (tag != null) {
            synchronized (BOUND) {
                if (BOUND.containsKey(tag)) list = BOUND.get(tag);
                else BOUND.put(tag, list);
            }
        }
        final List<CustomTarget<Drawable>> started = list;
        Html.ImageGetter getter = src -> {
            final LayerDrawable holder = new LayerDrawable(new Drawable[]{new ColorDrawable(0)});
            holder.setId(0, 0);
            CustomTarget<Drawable> target = new CustomTarget<Drawable>() {
                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    int width = textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight();
                    int w = resource.getIntrinsicWidth();
                    int h = resource.getIntrinsicHeight();
                    if (width > 0 && w > 0) {
                        h = h * width / w;
                        w = width;
                    }
                    resource.setBounds(0, 0, w, h);
                    holder.setDrawableByLayerId(0, resource);
                    holder.setBounds(0, 0, w, h);
                    textView.setText(textView.getText());
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {
                }
            };
            synchronized (BOUND) {
                started.add(target);
            }
            Glide.with(textView.getContext().getApplicationContext()).load(src).into(target);
            return holder;
        };
        textView.setText(Html.fromHtml(source == null ? "" : source, Html.FROM_HTML_MODE_LEGACY, getter, null));
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public static void clear(Object tag) {
        List<CustomTarget<Drawable>> targets;
        synchronized (BOUND) {
            targets = BOUND.remove(tag);
        }
        if (targets == null) return;
        for (CustomTarget<Drawable> t : targets) {
            if (t.getRequest() != null) t.getRequest().clear();
        }
    }
}
