/*
 * Shows an image from a URL in an ImageView through the shared Universal Image Loader instance.
 * One resource id serves as the placeholder both while loading and on failure.
 */
package com.garnenor.enterprise.util;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

public class ImageLoadUtils {
	/**
	 * cacheDistk switches memory and disk caching together. RGB_565 uses two bytes per pixel, and
	 * IN_SAMPLE_INT downscales only by whole-number factors.
	 */
	public void initViewImaload(ImageView iv,String url,int picid,Boolean cacheDistk){
		
		ImageLoader imageLoader=ImageLoader.getInstance();
		//创建配置过得DisplayImageOption的实例
		
	DisplayImageOptions options= new DisplayImageOptions.Builder()
	.imageScaleType(ImageScaleType.IN_SAMPLE_INT)
	//设置图片在下载期间显示的图片
	.showImageOnLoading(picid)
	.showImageOnFail(picid)
	.cacheInMemory(cacheDistk)//设置下载的图片是否缓存在内存中
	.cacheOnDisk(cacheDistk)//设置下载的图片是否缓存在sd卡中
	.bitmapConfig(Bitmap.Config.RGB_565)//类型 
	.build();		
	imageLoader.displayImage(url, iv, options);	
	}
}
