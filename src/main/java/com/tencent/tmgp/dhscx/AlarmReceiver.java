/*
 * Posts a daily login-reward reminder notification when its broadcast arrives. Tapping the
 * notification opens GameActivity with its declared parent stack. The reward text is picked by the
 * LoginCounter value stored in the "default" preferences.
 */
package com.tencent.tmgp.dhscx;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

public class AlarmReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    	// Any exception while building or posting the notification is swallowed, so a failed
    	// reminder is silent.
    	try{
    		showNotification(context);
    	}catch(Exception e){}
    }
    
    protected void showNotification(Context context) {
    	
        String strStartText = "每日签到登录领奖啦！";
        String[] strPlusText = { "2个水晶", "888金币", "4个水晶", "1888金币", "6个水晶", "2888金币", "8个水晶"};
        String strEndText = "等你拿";
        
        SharedPreferences settings = context.getSharedPreferences("default", Context.MODE_PRIVATE);
        // The counter indexes the seven reward entries. Values of 7 or more wrap to 0, so 7 picks
        // the first entry and 6 picks the last.
        int nIndex = settings.getInt("LoginCounter", 0);
        if (nIndex >= 7) nIndex = 0;
        
        Intent resultIntent = new Intent(context,GameActivity.class);
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        stackBuilder.addParentStack(GameActivity.class);
        stackBuilder.addNextIntent(resultIntent);
        // FLAG_UPDATE_CURRENT with request code 0 reuses any existing matching pending intent and
        // updates its extras instead of creating a new one.
        PendingIntent resultPendingIntent = stackBuilder.getPendingIntent(0,PendingIntent.FLAG_UPDATE_CURRENT);
        @SuppressWarnings("deprecation")
        Notification noti = new Notification.Builder(context)
            .setContentTitle("撕葱侠")
            .setContentText(strStartText + strPlusText[nIndex] + strEndText)
            .setContentIntent(resultPendingIntent)
            .setSmallIcon(R.drawable.icon).build();
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // A fixed id means each new reminder replaces the earlier one instead of stacking beside
        // it.
        manager.notify(19820123, noti);
    }
}
