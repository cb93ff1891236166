/*
 * Custom View that clears its canvas to white and strokes two outlines in blue with a 1-pixel
 * anti-aliased line, using fixed pixel coordinates that do not scale with screen size or density.
 * The first shape is a closed pentagon near the left edge, and the second is a box whose bottom
 * edge carries a small downward point.
 */
package com.garnenor.enterprise.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class MyView extends View
{
	@Override
	protected void onDraw(Canvas canvas)
	{
		super.onDraw(canvas);
		canvas.drawColor(Color.WHITE);
		Paint paint = new Paint();
		paint.setAntiAlias(true);
		paint.setColor(Color.BLUE);
		paint.setStyle(Style.STROKE);
		paint.setStrokeWidth(1);
		// Pentagon with a flat top from x 26 to 54 at y 360, widest at y 392 (x 10 to 70) and
		// coming to a point at (40, 420).
		Path path = new Path();
		path.moveTo(26, 360);// 设置Path的起点
		path.lineTo(54, 360); // 画线到(x,y)坐标
		path.lineTo(70, 392);
		path.lineTo(40, 420);
		path.lineTo(10, 392);
		path.close(); // 使这些点构成封闭的多边形
		canvas.drawPath(path, paint);

		path = new Path();
		path.moveTo(200, 360);// 设置Path的起点
		path.lineTo(360, 360); // 画线到(x,y)坐标
		path.lineTo(360, 460);
		// The bottom edge dips from x 330 down to (320, 475) and back up at x 310, forming a point
		// 15 pixels below the box's bottom at y 460.
		path.lineTo(330, 460);
		path.lineTo(320, 475);
		path.lineTo(310, 460);
		path.lineTo(200, 460);
		path.moveTo(200, 360);
		path.close(); // 使这些点构成封闭的多边形
		canvas.drawPath(path, paint);
	}

	/**
	 * Two-argument constructor, the form Android uses when the view is inflated from an XML
	 * layout.
	 */
	public MyView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}
}
