/*
 * Plain holder of one public ImageView field, image, with no behaviour.
 */
package com.garnenor.enterprise.myE;

import android.widget.ImageView;

class PublishViewHolder {
    public ImageView image;
}
