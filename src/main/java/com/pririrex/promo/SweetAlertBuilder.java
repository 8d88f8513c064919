package com.pririrex.promo;

import android.content.Context;
import android.graphics.drawable.Drawable;

import cn.pedant.SweetAlert.SweetAlertDialog;

/**
 * DialogBuilder backed by one SweetAlertDialog made in the constructor. Each setter passes its
 * value to that dialog and returns this for chaining, and show and dismiss act on the same dialog.
 * Confirm and cancel clicks are wrapped so the listeners get this builder rather than the library
 * dialog.
 */
public class SweetAlertBuilder extends DialogBuilder {

    private SweetAlertDialog alert;

    public SweetAlertBuilder(Context context) {
        super(context);
        alert = new SweetAlertDialog(context);
    }

    /**
     * Maps AlertType onto the library's constants, with DEFAULT_TYPE becoming NORMAL_TYPE. A value
     * not listed leaves the type unchanged, and a null argument throws NullPointerException at the
     * switch.
     */
    public DialogBuilder setAlertType(AlertType alertType) {
        switch (alertType) {
            case PROGRESS_TYPE:
                alert.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
                break;
            case CUSTOM_IMAGE_TYPE:
                alert.changeAlertType(SweetAlertDialog.CUSTOM_IMAGE_TYPE);
                break;
            case WARNING_TYPE:
                alert.changeAlertType(SweetAlertDialog.WARNING_TYPE);
                break;
            case DEFAULT_TYPE:
                alert.changeAlertType(SweetAlertDialog.NORMAL_TYPE);
                break;
            case SUCCESS_TYPE:
                alert.changeAlertType(SweetAlertDialog.SUCCESS_TYPE);
                break;
            case ERROR_TYPE:
                alert.changeAlertType(SweetAlertDialog.ERROR_TYPE);
                break;
        }
        return this;
    }

    @Override
    public DialogBuilder setTitle(String title) {
        alert.setTitleText(title);
        return this;
    }

    @Override
    public DialogBuilder setContentText(String text) {
        alert.setContentText(text);
        return this;
    }

    @Override
    public DialogBuilder setConfirmText(String text) {
        alert.setConfirmText(text);
        return this;
    }

    @Override
    public DialogBuilder setCancelText(String text) {
        alert.setCancelText(text);
        return this;
    }

    @Override
    public DialogBuilder setShowCancel(boolean show) {
        alert.showCancelButton(show);
        return this;
    }

    @Override
    public DialogBuilder setCustomImage(Drawable drawable) {
        alert.setCustomImage(drawable);
        return this;
    }

    @Override
    public DialogBuilder setConfirmListener(final OnConfirmListener listener) {
        this.alert.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                // The listener receives the builder, so it can call dismiss or change the dialog
                // without touching the library type.
                listener.onConfirm(SweetAlertBuilder.this);
            }
        });
        return this;
    }

    @Override
    public DialogBuilder setCancelListener(final OnCancelListener listener) {
        this.alert.setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sDialog) {
                listener.onCancel(SweetAlertBuilder.this);
            }
        });
        return this;
    }

    @Override
    public void dismiss() {
        // Dismissal goes through Dialog.cancel, which also fires any cancel listener registered on
        // the dialog itself.
        alert.cancel();
    }

    @Override
    public void show() {
        alert.show();
    }
}
