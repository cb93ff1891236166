/*
 * Plain holder pairing a title TextView with an ImageView; no behaviour.
 */
package com.garnenor.enterprise.myE;

import android.widget.ImageView;
import android.widget.TextView;

class ViewHolder {
    public TextView title;
    public ImageView image;
}
