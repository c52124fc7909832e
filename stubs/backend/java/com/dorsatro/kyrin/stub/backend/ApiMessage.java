package com.dorsatro.kyrin.stub.backend;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Endpoints of the stand-in backend for one area of the app (see BackendServer): messages. Other
 * areas add notifications for a user with addNotification (a team invitation is status 7).
 */
public class ApiMessage {

    /**
     * A notification, with the fields of the app's NotificationMsgEntity.
     */
    public static class Notification {
        public final int id;
        public final String title;
        public final String content;
        public final String sendTime;
        /**
         * 0 unread
         */
        public volatile int readStatus;
        public final int status;
        public final int inviteTeamId;

        Notification(int id, String title, String content, int status, int inviteTeamId) {
            this.id = id;
            this.title = title;
            this.content = content;
            this.status = status;
            this.inviteTeamId = inviteTeamId;
            this.sendTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
        }
    }

    private final AtomicInteger ids = new AtomicInteger(100);
    private final Map<String, List<Notification>> notifications = new ConcurrentHashMap<>();

    ApiMessage(BackendServer backend) {
    }

    public Notification addNotification(String phone, String title, String content, int status, int inviteTeamId) {
        Notification notification = new Notification(ids.incrementAndGet(), title, content, status, inviteTeamId);
        notifications.computeIfAbsent(phone, k -> new CopyOnWriteArrayList<>()).add(notification);
        return notification;
    }

    /**
     * The user's notifications, oldest first.
     */
    public List<Notification> notificationsOf(String phone) {
        return new ArrayList<>(notifications.getOrDefault(phone, new ArrayList<>()));
    }
}
