/*
 * Models the VIN lookup response as nested lists. infoList holds info groups, each info group
 * holds veritem entries, and each veritem is a name/content pair. The message carries a status
 * code and a text value. Reaching one entry takes four steps, for example
 * getInfoList().get(0).getInfo().get(0).getVeritem(), then getName() or getContent() on each
 * element. Any list at any level is null if it was never set.
 */
package com.dorsatro.kyrin.entity;

import java.io.Serializable;
import java.util.List;

/**
 * VIN 查询结果 (raw response, not a BaseResponse); message.status 200 = 成功.
 */
public class VINBaseRespond implements Serializable {

    private MessageBean message;
    private List<InfoListBean> infoList;

    public MessageBean getMessage() {
        return message;
    }

    public List<InfoListBean> getInfoList() {
        return infoList;
    }

    public static class MessageBean implements Serializable {

        private int status;
        private String value;

        public int getStatus() {
            return status;
        }

        public String getValue() {
            return value;
        }
    }

    public static class InfoListBean implements Serializable {

        private List<InfoBean> info;

        public List<InfoBean> getInfo() {
            return info;
        }

        public static class InfoBean implements Serializable {

            private List<VeritemBean> veritem;

            public List<VeritemBean> getVeritem() {
                return veritem;
            }

            /**
             * This is the innermost level: a plain name and content pair, with both values
             * read-only.
             */
            public static class VeritemBean implements Serializable {

                private String name;
                private String content;

                public String getName() {
                    return name;
                }

                public String getContent() {
                    return content;
                }
            }
        }
    }
}
