/*
 * Plain holder pairing a title TextView with a receipt_showimage ImageView.
 */
package com.garnenor.enterprise.myE;

import android.widget.ImageView;
import android.widget.TextView;

class ViewHolders {
    public TextView title;
    public ImageView receipt_showimage;
}
