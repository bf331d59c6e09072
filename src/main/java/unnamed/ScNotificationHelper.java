package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.evmelix.cleansteward.R;
import com.evmelix.cleansteward.app.MyApp;
import com.evmelix.cleansteward.view.goon.GoonStartActivity;
import com.evmelix.cleansteward.view.th.SCWindowActivity;

import java.util.Random;

/**
 * Posts the alert of a type (ScConfigBean's alert types) as notification 56786, with the
 * icon, text and button that SCWindowActivity shows for it. A tap opens GoonStartActivity with the
 * task SCWindowActivity maps the type to. While no activity is started, the popup opens as well.
 */
public class ScNotificationHelper {

    public static final int NOTIFICATION_ID = 56786;
    private static final String CHANNEL_ID = "scAlert";

    private static final class Alert {
        final int icon;
        final String text;
        final String button;
        final int buttonBg;
        final int buttonColor;
        final String task;

        Alert(int icon, String text, String button, int buttonBg, int buttonColor, String task) {
            this.icon = icon;
            this.text = text;
            this.button = button;
            this.buttonBg = buttonBg;
            this.buttonColor = buttonColor;
            this.task = task;
        }
    }

    private static Alert alertOf(String type) {
        int running = new Random().nextInt(10) + 5;
        switch (type) {
            case "batteryCPU":
                return new Alert(R.drawable.ic_pop_cpu, "The battery drains too fast, optimize immediately",
                        "Now", R.drawable.btn_yellow_100, R.color.double_color_yellow, "CPU");
            case "removeApp":
                return new Alert(R.drawable.ic_pop_clean, "Uninstall successful, clean cache garbage",
                        "Clean", R.drawable.btn_red_100, R.color.double_color_red, "CLEAN");
            case "installApp":
                return new Alert(R.drawable.ic_pop_clean, "Whether to clean up the installation package immediately",
                        "Clean", R.drawable.btn_red_100, R.color.double_color_red, "CLEAN");
            case "powerConnect":
                return new Alert(R.drawable.ic_pop_battery, "The connection is successful, and the charging is accelerated",
                        "Now", R.drawable.btn_green_100, R.color.double_color_green, "BATTERY");
            case "powerDisconnect":
                return new Alert(R.drawable.ic_pop_battery, "Stop charging and optimize battery usage",
                        "OPTIMIZE", R.drawable.btn_green_100, R.color.double_color_green, "BATTERY");
            case "battery20":
                return new Alert(R.drawable.ic_pop_battery, "Only 20% battery, instantly optimize battery usage",
                        "Now", R.drawable.btn_green_100, R.color.double_color_green, "BATTERY");
            case "screenBoost":
                return new Alert(R.drawable.ic_pop_boost, running + " apps are running, optimize them",
                        "Boost", R.drawable.btn_blue_100, R.color.double_color_blue, "BOOST");
        }
        return null;
    }

    public static void showScNotification(Context ctx, String type) {
        Alert alert = alertOf(type);
        // SCWindowActivity has nothing to show for another type either.
        if (alert == null) return;

        NotificationManager manager = (NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(
                    new NotificationChannel(CHANNEL_ID, CHANNEL_ID, NotificationManager.IMPORTANCE_HIGH));
        }

        Intent intent = new Intent(ctx, GoonStartActivity.class)
                .putExtra("sc", alert.task)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        PendingIntent tap = PendingIntent.getActivity(ctx, 3, intent,
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

        RemoteViews views = new RemoteViews(ctx.getPackageName(), R.layout.item_notification_layout);
        views.setImageViewResource(R.id.image_icon, alert.icon);
        views.setTextViewText(R.id.text_content, alert.text);
        views.setTextViewText(R.id.text_button, alert.button);
        views.setInt(R.id.text_button, "setBackgroundResource", alert.buttonBg);
        views.setTextColor(R.id.text_button, ContextCompat.getColor(ctx, alert.buttonColor));
        views.setOnClickPendingIntent(R.id.text_button, tap);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(ctx, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_style_icon)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setAutoCancel(true)
                .setCustomContentView(views)
                .setContentIntent(tap);
        manager.notify(NOTIFICATION_ID, builder.build());

        if (MyApp.getActivityCounter() <= 0) {
            ctx.startActivity(new Intent(ctx, SCWindowActivity.class)
                    .putExtra("win", type)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }
}
