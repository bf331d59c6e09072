/*
 * Binds a list of status-bar notifications to RecyclerView rows, one row per
 * StatusBarNotification. Each row shows the title and the body text read from that notification's
 * extras bundle. The adapter holds the caller's list by reference, so edits to that list are only
 * reflected once the RecyclerView is told to refresh.
 */
package com.evmelix.cleansteward.adapter;

import android.app.Notification;
import android.content.Context;
import android.service.notification.StatusBarNotification;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evmelix.cleansteward.R;

import java.util.List;

public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.NotificationViewHolder> {
    /**
     * This is the caller's list, not a copy. getItemCount and onBindViewHolder both read it
     * directly, so any position passed in must be within its current size.
     */
    public List<StatusBarNotification> notifications;
    public LayoutInflater inflater;
    public Context context;

    public NotificationAdapter(Context context, List<StatusBarNotification> notifications) {
        this.context =context;
        this.notifications = notifications;
        // The inflater is built once from the given context and reused for every row.
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public void onBindViewHolder(@NonNull NotificationViewHolder holder, int position) {
        // Title and body come from the EXTRA_TITLE and EXTRA_TEXT entries. getCharSequence returns
        // null for a missing entry, and the TextView then shows empty text.
        holder.titleView.setText(notifications.get(position).getNotification().extras.getCharSequence(Notification.EXTRA_TITLE));
        holder.textView.setText(notifications.get(position).getNotification().extras.getCharSequence(Notification.EXTRA_TEXT));
    }

    @NonNull
    @Override
    public NotificationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated without a parent, and the holder's constructor then looks up both
        // text views once.
        return new NotificationAdapter.NotificationViewHolder(inflater.inflate(R.layout.item_notification, null));
    }


    @Override
    public int getItemCount() {
        return notifications.size();
    }

    public class NotificationViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public TextView textView;

        public NotificationViewHolder(@NonNull View itemView) {
            super(itemView);
            // The title goes into item_notification_des_gravity and the body into
            // item_notification_des.
            titleView = itemView.findViewById(R.id.item_notification_des_gravity);
            textView = itemView.findViewById(R.id.item_notification_des);
        }
    }

}
