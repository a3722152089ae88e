/*
 * Stand-in for com.github.javiersantos:BottomDialogs, which no registry here serves. Its Builder
 * shows a plain Android dialog with the given title and text.
 */
package com.github.javiersantos.bottomdialogs;

import android.app.AlertDialog;
import android.content.Context;

public class BottomDialog {

    public static class Builder {
        private final AlertDialog.Builder dialog;

        public Builder(Context context) {
            dialog = new AlertDialog.Builder(context);
        }

        public Builder setTitle(String title) {
            dialog.setTitle(title);
            return this;
        }

        public Builder setContent(String content) {
            dialog.setMessage(content);
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            dialog.setCancelable(cancelable);
            return this;
        }

        public void show() {
            dialog.show();
        }
    }
}
