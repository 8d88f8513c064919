/*
 * Base for fluent dialog builders. Subclasses supply show, dismiss and the setters for title,
 * content, button text, listeners and image. The base turns resource ids into strings or drawables
 * through the stored context and forwards them. Setters return the builder so calls can be chained
 * before show.
 */
package com.pririrex.promo;

import android.content.Context;
import android.graphics.drawable.Drawable;

public abstract class DialogBuilder{

    private Context context;

    public DialogBuilder(Context context) {
        this.context = context;
    }

    public abstract void show();

    public abstract void dismiss();

    public abstract DialogBuilder setTitle(String title);

    /**
     * Each *Res variant resolves the id with the builder's context and then delegates, so
     * subclasses only deal with resolved values. An unknown id throws Resources.NotFoundException.
     */
    public DialogBuilder setTitleRes(int resId) {
        return setTitle(context.getString(resId));
    }

    public abstract DialogBuilder setContentText(String text);

    public DialogBuilder setContentRes(int resId) {
        return setContentText(context.getString(resId));
    }

    public abstract DialogBuilder setConfirmText(String text);

    public DialogBuilder setConfirmRes(int resId) {
        return setConfirmText(context.getString(resId));
    }

    public abstract DialogBuilder setConfirmListener(OnConfirmListener listener);

    public abstract DialogBuilder setCancelText(String text);

    public DialogBuilder setCancelRes(int resId) {
        return setCancelText(context.getString(resId));
    }

    public abstract DialogBuilder setCancelListener(OnCancelListener listener);

    public abstract DialogBuilder setCustomImage(Drawable drawable);

    public DialogBuilder setCustomImageRes(int resId) {
        // Context.getDrawable(int) exists only from API level 21, so this variant needs that level
        // at runtime.
        return setCustomImage(context.getDrawable(resId));
    }

    public abstract DialogBuilder setShowCancel(boolean value);

    /**
     * Listeners receive the builder itself, so a handler can dismiss or change the same dialog.
     */
    public interface OnCancelListener {
        void onCancel(DialogBuilder dialog);
    }

    public interface OnConfirmListener {
        void onConfirm(DialogBuilder dialog);
    }

    public enum AlertType {
        WARNING_TYPE, DANGER_TYPE, DEFAULT_TYPE, CUSTOM_IMAGE_TYPE,
        SUCCESS_TYPE, PROGRESS_TYPE, ERROR_TYPE
    }
}
