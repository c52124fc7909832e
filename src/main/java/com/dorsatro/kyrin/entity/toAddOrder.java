/*
 * Nests orders, each order with its own order items. Each item holds a product name, a picture
 * url, a final price as a double and a quantity, and every item field is read-only.
 */
package com.dorsatro.kyrin.entity;

import java.io.Serializable;
import java.util.List;

public class toAddOrder implements Serializable {

    private List<OrdersBean> orders;

    public static class OrdersBean implements Serializable {

        private List<OrderItemsBean> orderItems;

        public static class OrderItemsBean implements Serializable {

            private String prodName;
            private String prodPic;
            private double finalPrice;
            private int quantity;

            public String getProdName() {
                return prodName;
            }

            public String getProdPic() {
                return prodPic;
            }

            public double getFinalPrice() {
                return finalPrice;
            }

            public int getQuantity() {
                return quantity;
            }
        }
    }
}
