package com.dorsatro.kyrin.stub.backend;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Endpoints of the stand-in backend for one area of the app (see BackendServer): messages. Other
 * areas add notifications for a user with addNotification (a team invitation is status 7) and
 * logistics messages with addLogistics (an order's progress). Lists are answered newest first;
 * markMessageRead marks one of the caller's notifications read.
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

    /**
     * A logistics message about one order, with the fields of the app's LogisticsMsgEntity.
     */
    public static class Logistics {
        public final int id;
        public final String orderNo;
        public final int orderStatus;
        public final String prodName;
        public final String prodPic;
        public final String createTime;
        /**
         * not 0: unread (the app shows its unread dot for a non-zero readStatus)
         */
        public volatile int readStatus = 1;

        Logistics(int id, String orderNo, int orderStatus, String prodName, String prodPic) {
            this.id = id;
            this.orderNo = orderNo;
            this.orderStatus = orderStatus;
            this.prodName = prodName;
            this.prodPic = prodPic;
            this.createTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
        }
    }

    private final AtomicInteger ids = new AtomicInteger(100);
    private final Map<String, List<Notification>> notifications = new ConcurrentHashMap<>();
    private final Map<String, List<Logistics>> logistics = new ConcurrentHashMap<>();

    ApiMessage(BackendServer backend) {
        backend.user("app/message/notify/queryAllNotifyInformation", request -> newestFirst(notificationsOf(request.user.phone)));
        backend.user("app/message/notify/markMessageRead", this::markMessageRead);
        backend.user("app/message/logistics/queryAllLogisticsInformation",
                request -> newestFirst(logisticsOf(request.user.phone)));
    }

    private Object markMessageRead(ApiRequest request) throws ApiError {
        String id = request.param("id");
        for (Notification notification : notificationsOf(request.user.phone)) {
            if (String.valueOf(notification.id).equals(id)) {
                notification.readStatus = 1;
                return null;
            }
        }
        throw new ApiError("1", "消息不存在");
    }

    private static <T> List<T> newestFirst(List<T> list) {
        Collections.reverse(list);
        return list;
    }

    /**
     * A logistics message for the user about an order that reached orderStatus (1 拍下商品 ... 17
     * 到达目的地), unread.
     */
    public Logistics addLogistics(String phone, String orderNo, int orderStatus, String prodName, String prodPic) {
        Logistics message = new Logistics(ids.incrementAndGet(), orderNo, orderStatus, prodName, prodPic);
        logistics.computeIfAbsent(phone, k -> new CopyOnWriteArrayList<>()).add(message);
        return message;
    }

    /**
     * The user's logistics messages, oldest first.
     */
    public List<Logistics> logisticsOf(String phone) {
        return new ArrayList<>(logistics.getOrDefault(phone, new ArrayList<>()));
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
