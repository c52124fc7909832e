/*
 * Holds one order record and the list of its line items as plain fields. Each field is reached
 * through a getter and a setter that read or write it with no checks or conversion. The nested
 * ItemsBean type holds the per-item values and sits in the order's items list. Both types
 * implement Serializable, so a whole order with its items can go through Java object serialization
 * as long as every value it reaches is serializable too. Getters return exactly what was stored,
 * null included, so callers must handle null for every reference field.
 */
package com.dorsatro.kyrin.entity;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class's shape. Adding,
 * removing or retyping a field changes it, and bytes written before such a change then fail to
 * deserialize with InvalidClassException.
 */
public class OrderEntity implements Serializable {

    /**
     * auditStatus : 0
     * basicState : 5
     * bonusTotal : 0.0
     * buyerAccount :
     * buyerMessage : null
     * buyerNickName :
     * cancelReason : null
     * cancelTime : null
     * commentIds :
     * commentStatus : 0
     * createTime : 2019-09-04 16:37:01
     * feeTotal : 0.0
     * finalPaymentTime : null
     * finalPrice : 24800.0
     * firstPaymentTime : null
     * id : 126586
     * isSelfClient : null
     * items : [{"additionalInsurance":"","bonusTotal":0,"brandId":0,"buyerAccount":"","categoryId":0,"commentContent":null,"commentScore":0,"commentTime":null,"commoNo":null,"costPrice":0,"deliveryStatus":0,"deliveryTime":null,"downPaymentRatio":0,"finalPrice":"24800","id":73930,"insuranceCompany":0,"maintenance":0,"offlineDiscount":0,"orderLogistics":[],"orderNo":"","otherService":0,"paymentMethod":0,"prodName":"","prodNo":"","prodPic":null,"quantity":1,"serviceMode":0,"specificProdColor":"","specificProdName":"","stagingNumber":0}]
     * loginName :
     * logistics : []
     * memberId :
     * myProfit : 254
     * orderNo :
     * orderProcess : []
     * paidTotal : 0.0
     * paymentBank :
     * paymentSequence :
     * paymentTime : null
     * personnalAuditStatus : 0
     * prodName : 奇瑞捷途X70S 2019款
     * prodPic :
     * prodQuantity : 1928
     * quantity : 1
     * realName :
     * receiveInfo : null
     * saleRealName : null
     * sellerId : 1007
     * sellerName :
     * teamId : 2
     * tradeNo :
     */

    private int auditStatus;
    /**
     * Primitive int fields start at 0 when never set, so a new OrderEntity returns 0 from
     * getBasicState, getAuditStatus and the like; 0 cannot be told apart from an unset value.
     */
    private int basicState;
    private int bonusTotal;
    private String buyerAccount;
    private String buyerMessage;
    private String buyerNickName;
    private String cancelReason;
    /**
     * Fields typed Object accept any value and come back as Object, so a reader must cast. For
     * serialization the stored value must itself be Serializable, or writing the order throws
     * NotSerializableException.
     */
    private Object cancelTime;
    private String commentIds;
    private int commentStatus;
    /**
     * createTime is kept as text in the form shown above and never parsed here. Comparing two such
     * strings orders them character by character, which matches time order only while every value
     * keeps that exact fixed-width form.
     */
    private String createTime;
    /**
     * feeTotal is a String while paidTotal is a double, so any arithmetic across them needs a
     * parse first. Double.parseDouble("24800.0") gives 24800.0, but null or non-numeric text makes
     * that call throw.
     */
    private String feeTotal;
    private Object finalPaymentTime;
    /**
     * finalPrice on the order is separate from finalPrice on each ItemsBean; no code here keeps
     * them equal or adds item prices into the order.
     */
    private String finalPrice;
    private Object firstPaymentTime;
    private int id;
    private Object isSelfClient;
    private String loginName;
    private int memberId;
    private int myProfit;
    private String orderNo;
    /**
     * paidTotal is binary floating point, so a sum such as 0.1 + 0.2 gives 0.30000000000000004;
     * totals built from it may need rounding before display or comparison.
     */
    private double paidTotal;
    private String paymentBank;
    private String paymentSequence;
    private Object paymentTime;
    private int personnalAuditStatus;
    private String prodName;
    private String prodPic;
    private int prodQuantity;
    /**
     * quantity here and quantity on each item are independent fields; setting one never changes
     * the other.
     */
    private int quantity;
    private String realName;
    private Object receiveInfo;
    private String saleRealName;
    private int sellerId;
    private String sellerName;
    private int teamId;
    private String tradeNo;
    /**
     * items, logistics and orderProcess stay null until their setters run, so a new instance
     * returns null, not an empty list, from their getters.
     */
    private List<ItemsBean> items;
    /**
     * List<?> lets any list be stored, but elements come out as Object, and nothing except null
     * can be added through the wildcard type.
     */
    private List<?> logistics;
    private List<?> orderProcess;

    /**
     * This accessor and every one below only reads or writes its field; any int, negative values
     * included, is accepted unchanged.
     */
    public int getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(int auditStatus) {
        this.auditStatus = auditStatus;
    }

    public int getBasicState() {
        return basicState;
    }

    public void setBasicState(int basicState) {
        this.basicState = basicState;
    }

    /**
     * bonusTotal on the order and bonusTotal on each item are separate ints; nothing here adds the
     * item values up into the order.
     */
    public int getBonusTotal() {
        return bonusTotal;
    }

    public void setBonusTotal(int bonusTotal) {
        this.bonusTotal = bonusTotal;
    }

    public String getBuyerAccount() {
        return buyerAccount;
    }

    public void setBuyerAccount(String buyerAccount) {
        this.buyerAccount = buyerAccount;
    }

    public String getBuyerMessage() {
        return buyerMessage;
    }

    public void setBuyerMessage(String buyerMessage) {
        this.buyerMessage = buyerMessage;
    }

    public String getBuyerNickName() {
        return buyerNickName;
    }

    public void setBuyerNickName(String buyerNickName) {
        this.buyerNickName = buyerNickName;
    }

    public String getCancelReason() {
        return cancelReason;
    }

    public void setCancelReason(String cancelReason) {
        this.cancelReason = cancelReason;
    }

    /**
     * Returns whatever object was stored, with no type check; a caller that expects one type gets
     * a ClassCastException at its own cast if another type was set.
     */
    public Object getCancelTime() {
        return cancelTime;
    }

    public void setCancelTime(Object cancelTime) {
        this.cancelTime = cancelTime;
    }

    public String getCommentIds() {
        return commentIds;
    }

    public void setCommentIds(String commentIds) {
        this.commentIds = commentIds;
    }

    public int getCommentStatus() {
        return commentStatus;
    }

    public void setCommentStatus(int commentStatus) {
        this.commentStatus = commentStatus;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getFeeTotal() {
        return feeTotal;
    }

    public void setFeeTotal(String feeTotal) {
        this.feeTotal = feeTotal;
    }

    public Object getFinalPaymentTime() {
        return finalPaymentTime;
    }

    public void setFinalPaymentTime(Object finalPaymentTime) {
        this.finalPaymentTime = finalPaymentTime;
    }

    /**
     * Returns the price as stored text, so "24800.0" and "24800" are different strings even though
     * they parse to the same number.
     */
    public String getFinalPrice() {
        return finalPrice;
    }

    public void setFinalPrice(String finalPrice) {
        this.finalPrice = finalPrice;
    }

    public Object getFirstPaymentTime() {
        return firstPaymentTime;
    }

    public void setFirstPaymentTime(Object firstPaymentTime) {
        this.firstPaymentTime = firstPaymentTime;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public Object getIsSelfClient() {
        return isSelfClient;
    }

    public void setIsSelfClient(Object isSelfClient) {
        this.isSelfClient = isSelfClient;
    }

    public String getLoginName() {
        return loginName;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public int getMemberId() {
        return memberId;
    }

    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }

    public int getMyProfit() {
        return myProfit;
    }

    public void setMyProfit(int myProfit) {
        this.myProfit = myProfit;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    /**
     * Returns 0.0 on a fresh instance, since the double field starts at zero.
     */
    public double getPaidTotal() {
        return paidTotal;
    }

    public void setPaidTotal(double paidTotal) {
        this.paidTotal = paidTotal;
    }

    public String getPaymentBank() {
        return paymentBank;
    }

    public void setPaymentBank(String paymentBank) {
        this.paymentBank = paymentBank;
    }

    public String getPaymentSequence() {
        return paymentSequence;
    }

    public void setPaymentSequence(String paymentSequence) {
        this.paymentSequence = paymentSequence;
    }

    /**
     * Returns null until a value is set, as do the other Object-typed time fields cancelTime,
     * finalPaymentTime and firstPaymentTime.
     */
    public Object getPaymentTime() {
        return paymentTime;
    }

    public void setPaymentTime(Object paymentTime) {
        this.paymentTime = paymentTime;
    }

    public int getPersonnalAuditStatus() {
        return personnalAuditStatus;
    }

    public void setPersonnalAuditStatus(int personnalAuditStatus) {
        this.personnalAuditStatus = personnalAuditStatus;
    }

    public String getProdName() {
        return prodName;
    }

    public void setProdName(String prodName) {
        this.prodName = prodName;
    }

    public String getProdPic() {
        return prodPic;
    }

    public void setProdPic(String prodPic) {
        this.prodPic = prodPic;
    }

    public int getProdQuantity() {
        return prodQuantity;
    }

    public void setProdQuantity(int prodQuantity) {
        this.prodQuantity = prodQuantity;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public Object getReceiveInfo() {
        return receiveInfo;
    }

    public void setReceiveInfo(Object receiveInfo) {
        this.receiveInfo = receiveInfo;
    }

    public String getSaleRealName() {
        return saleRealName;
    }

    public void setSaleRealName(String saleRealName) {
        this.saleRealName = saleRealName;
    }

    public int getSellerId() {
        return sellerId;
    }

    public void setSellerId(int sellerId) {
        this.sellerId = sellerId;
    }

    public String getSellerName() {
        return sellerName;
    }

    public void setSellerName(String sellerName) {
        this.sellerName = sellerName;
    }

    public int getTeamId() {
        return teamId;
    }

    public void setTeamId(int teamId) {
        this.teamId = teamId;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing items through it changes
     * this order directly.
     */
    public List<ItemsBean> getItems() {
        return items;
    }

    /**
     * Keeps a reference to the caller's list, so any later edit the caller makes to that list also
     * shows up in this order.
     */
    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    public List<?> getLogistics() {
        return logistics;
    }

    /**
     * Any List type is accepted; for serialization both the list and every element in it must be
     * serializable.
     */
    public void setLogistics(List<?> logistics) {
        this.logistics = logistics;
    }

    public List<?> getOrderProcess() {
        return orderProcess;
    }

    public void setOrderProcess(List<?> orderProcess) {
        this.orderProcess = orderProcess;
    }

    /**
     * Static nested, so an ItemsBean can be made with new OrderEntity.ItemsBean() without an
     * enclosing order. It must stay Serializable, or an order whose items list holds it cannot be
     * written out.
     */
    public static class ItemsBean implements Serializable {
        /**
         * additionalInsurance :
         * bonusTotal : 0
         * brandId : 0
         * buyerAccount :
         * categoryId : 0
         * commentContent : null
         * commentScore : 0
         * commentTime : null
         * commoNo : null
         * costPrice : 0.0
         * deliveryStatus : 0
         * deliveryTime : null
         * downPaymentRatio : 0.0
         * finalPrice : 24800
         * id : 73930
         * insuranceCompany : 0
         * maintenance : 0
         * offlineDiscount : 0
         * orderLogistics : []
         * orderNo :
         * otherService : 0
         * paymentMethod : 0
         * prodName :
         * prodNo :
         * prodPic : null
         * quantity : 1
         * serviceMode : 0
         * specificProdColor :
         * specificProdName :
         * stagingNumber : 0
         */

        private String additionalInsurance;
        /**
         * As on the order, int fields read 0 and reference fields null until set, so a new item
         * reports quantity 0.
         */
        private int bonusTotal;
        private int brandId;
        private String buyerAccount;
        private int categoryId;
        private String commentContent;
        private int commentScore;
        private String commentTime;
        private String commoNo;
        /**
         * costPrice is an int, so it cannot hold a value with a fraction; the caller must round or
         * truncate before calling setCostPrice.
         */
        private int costPrice;
        private int deliveryStatus;
        private Object deliveryTime;
        /**
         * Nothing here checks the range of this double; any value, NaN included, is stored and
         * returned unchanged.
         */
        private double downPaymentRatio;
        private String finalPrice;
        private int id;
        private int insuranceCompany;
        private int maintenance;
        private int offlineDiscount;
        private String orderNo;
        private int otherService;
        private int paymentMethod;
        private String prodName;
        private String prodNo;
        private String prodPic;
        private int quantity;
        private int serviceMode;
        private String specificProdColor;
        private String specificProdName;
        private int stagingNumber;
        /**
         * orderLogistics has the same wildcard list type as the order's logistics and stays null
         * until setOrderLogistics runs.
         */
        private List<?> orderLogistics;

        public String getAdditionalInsurance() {
            return additionalInsurance;
        }

        public void setAdditionalInsurance(String additionalInsurance) {
            this.additionalInsurance = additionalInsurance;
        }

        public int getBonusTotal() {
            return bonusTotal;
        }

        public void setBonusTotal(int bonusTotal) {
            this.bonusTotal = bonusTotal;
        }

        public int getBrandId() {
            return brandId;
        }

        public void setBrandId(int brandId) {
            this.brandId = brandId;
        }

        public String getBuyerAccount() {
            return buyerAccount;
        }

        public void setBuyerAccount(String buyerAccount) {
            this.buyerAccount = buyerAccount;
        }

        public int getCategoryId() {
            return categoryId;
        }

        public void setCategoryId(int categoryId) {
            this.categoryId = categoryId;
        }

        public String getCommoNo() {
            return commoNo;
        }

        public void setCommoNo(String commoNo) {
            this.commoNo = commoNo;
        }

        public int getCostPrice() {
            return costPrice;
        }

        public void setCostPrice(int costPrice) {
            this.costPrice = costPrice;
        }

        public int getDeliveryStatus() {
            return deliveryStatus;
        }

        public void setDeliveryStatus(int deliveryStatus) {
            this.deliveryStatus = deliveryStatus;
        }

        public Object getDeliveryTime() {
            return deliveryTime;
        }

        public void setDeliveryTime(Object deliveryTime) {
            this.deliveryTime = deliveryTime;
        }

        public double getDownPaymentRatio() {
            return downPaymentRatio;
        }

        public void setDownPaymentRatio(double downPaymentRatio) {
            this.downPaymentRatio = downPaymentRatio;
        }

        /**
         * Returns the stored text unchanged, including null when the item was never given a price.
         */
        public String getFinalPrice() {
            return finalPrice;
        }

        public void setFinalPrice(String finalPrice) {
            this.finalPrice = finalPrice;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getInsuranceCompany() {
            return insuranceCompany;
        }

        public void setInsuranceCompany(int insuranceCompany) {
            this.insuranceCompany = insuranceCompany;
        }

        public int getMaintenance() {
            return maintenance;
        }

        public void setMaintenance(int maintenance) {
            this.maintenance = maintenance;
        }

        public int getOfflineDiscount() {
            return offlineDiscount;
        }

        public void setOfflineDiscount(int offlineDiscount) {
            this.offlineDiscount = offlineDiscount;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public int getOtherService() {
            return otherService;
        }

        public void setOtherService(int otherService) {
            this.otherService = otherService;
        }

        public int getPaymentMethod() {
            return paymentMethod;
        }

        public void setPaymentMethod(int paymentMethod) {
            this.paymentMethod = paymentMethod;
        }

        public String getProdName() {
            return prodName;
        }

        public void setProdName(String prodName) {
            this.prodName = prodName;
        }

        public String getProdNo() {
            return prodNo;
        }

        public void setProdNo(String prodNo) {
            this.prodNo = prodNo;
        }

        public String getProdPic() {
            return prodPic;
        }

        /**
         * Stores the text as given; nothing here checks its form.
         */
        public void setProdPic(String prodPic) {
            this.prodPic = prodPic;
        }

        public int getQuantity() {
            return quantity;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }

        public int getServiceMode() {
            return serviceMode;
        }

        public void setServiceMode(int serviceMode) {
            this.serviceMode = serviceMode;
        }

        public String getSpecificProdColor() {
            return specificProdColor;
        }

        public void setSpecificProdColor(String specificProdColor) {
            this.specificProdColor = specificProdColor;
        }

        public String getSpecificProdName() {
            return specificProdName;
        }

        public void setSpecificProdName(String specificProdName) {
            this.specificProdName = specificProdName;
        }

        public int getStagingNumber() {
            return stagingNumber;
        }

        public void setStagingNumber(int stagingNumber) {
            this.stagingNumber = stagingNumber;
        }

        /**
         * Returns the stored list by reference, so the caller and this item share it.
         */
        public List<?> getOrderLogistics() {
            return orderLogistics;
        }

        public void setOrderLogistics(List<?> orderLogistics) {
            this.orderLogistics = orderLogistics;
        }

        /**
         * commentScore is an int and reads 0 until set, so a score of 0 and no score at all look
         * the same.
         */
        public int getCommentScore() {
            return commentScore;
        }

        public void setCommentScore(int commentScore) {
            this.commentScore = commentScore;
        }

        /**
         * commentTime is plain text, stored and returned with no parsing or format check.
         */
        public String getCommentTime() {
            return commentTime;
        }

        public void setCommentTime(String commentTime) {
            this.commentTime = commentTime;
        }

        public String getCommentContent() {
            return commentContent;
        }

        /**
         * Stores the text as given; null, empty or very long content is accepted without any
         * check.
         */
        public void setCommentContent(String commentContent) {
            this.commentContent = commentContent;
        }
    }
}
