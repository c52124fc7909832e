package net.solvalia.pay;

/**
 * Stand-in for the pay SDK's PayInfo (net.solvalia.pay), which no registry serves: the WeChat
 * order fields the app fills in. Nothing reads them back; the stand-in PayAgent never pays.
 */
public class PayInfo {

    private String subject;
    private String price;
    private String body;
    private String orderNo;
    private String nonceStr;
    private String prepayId;
    private String sign;
    private String timestamp;

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setNonceStr(String nonceStr) {
        this.nonceStr = nonceStr;
    }

    public void setPrepayId(String prepayId) {
        this.prepayId = prepayId;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }
}
