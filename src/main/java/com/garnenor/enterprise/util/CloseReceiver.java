/*
 * Broadcast receiver whose onReceive body is empty, so every delivered broadcast is accepted and
 * ignored.
 */
package com.garnenor.enterprise.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * 广播接收者,收到广播时不做任何处理
 */
public class CloseReceiver extends BroadcastReceiver
{
	@Override
	public void onReceive(Context context, Intent intent)
	{
	}

}
