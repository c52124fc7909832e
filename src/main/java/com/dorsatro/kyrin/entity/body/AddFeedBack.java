/*
 * Immutable feedback request holding a text, one picture url string and a phone number, all fixed
 * by the constructor.
 */
package com.dorsatro.kyrin.entity.body;

public class AddFeedBack {

    private String content;
    private String picUrl;
    private String phone;

    public AddFeedBack(String content, String picUrl, String phone) {
        this.content = content;
        this.picUrl = picUrl;
        this.phone = phone;
    }
}
