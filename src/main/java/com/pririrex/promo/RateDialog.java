package com.pririrex.promo;

import android.app.Activity;

/**
 * Asks the user to rate the app, on the project's own dialog builder. The answer goes to the
 * listener with a FinishCallback that closes the dialog and finishes the activity.
 */
public class RateDialog {

    public enum Rating {
        GOOD, BAD
    }

    public interface Listener {

        void onPresenterResult(FinishCallback finishCallback, Rating rating);

        void onDialogDismissed();

    }

    private final Activity activity;
    private final Listener listener;
    private final DialogBuilder dialog;

    public RateDialog(final Activity activity, final Listener listener) {
        this.activity = activity;
        this.listener = listener;
        this.dialog = new SweetAlertBuilder(activity)
                .setTitleRes(R.string.rate_title)
                .setContentRes(R.string.rate_content)
                .setConfirmRes(R.string.rate_confirm)
                .setCancelRes(R.string.rate_cancel)
                .setShowCancel(true)
                .setConfirmListener(new DialogBuilder.OnConfirmListener() {
                    @Override
                    public void onConfirm(DialogBuilder dialog) {
                        answer(Rating.GOOD);
                    }
                })
                .setCancelListener(new DialogBuilder.OnCancelListener() {
                    @Override
                    public void onCancel(DialogBuilder dialog) {
                        answer(Rating.BAD);
                    }
                });
    }

    public void show() {
        dialog.show();
    }

    private void answer(Rating rating) {
        listener.onPresenterResult(new FinishCallback() {
            @Override
            public void onFinished() {
                dialog.dismiss();
                listener.onDialogDismissed();
                activity.finish();
            }
        }, rating);
    }
}
