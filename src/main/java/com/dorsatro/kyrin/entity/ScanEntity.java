/*
 * Holds a card recognition result: a message whose status reports progress, and a list of
 * recognized cards whose items carry the recognized text in content. Nothing in this class checks
 * the status, so any check before cardsinfo is read has to be made by the caller. Any of these
 * references is null if it was never set.
 */
package com.dorsatro.kyrin.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 证件识别结果; message.status 2 = 识别完成.
 */
public class ScanEntity implements Serializable {

    private MessageBean message;
    private List<CardsinfoBean> cardsinfo;

    public MessageBean getMessage() {
        return message;
    }

    public List<CardsinfoBean> getCardsinfo() {
        return cardsinfo;
    }

    public static class MessageBean implements Serializable {

        private int status;

        public int getStatus() {
            return status;
        }
    }

    public static class CardsinfoBean implements Serializable {

        private List<ItemsBean> items;

        public List<ItemsBean> getItems() {
            return items;
        }

        public static class ItemsBean implements Serializable {

            private String content;

            public String getContent() {
                return content;
            }
        }
    }
}
