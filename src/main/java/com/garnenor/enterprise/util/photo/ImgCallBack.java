/*
 * Callback that hands back a decoded Bitmap paired with an ImageView.
 */
package com.garnenor.enterprise.util.photo;

import android.graphics.Bitmap;
import android.widget.ImageView;

public interface ImgCallBack
{
	public void resultImgCall(ImageView imageView, Bitmap bitmap);
}
