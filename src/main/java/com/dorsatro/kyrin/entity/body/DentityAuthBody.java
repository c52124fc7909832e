/*
 * Serializable body holding a real name, an identity card number and three photo strings for
 * front, back and handheld pictures, all fixed by the constructor.
 */
package com.dorsatro.kyrin.entity.body;

import java.io.Serializable;

public class DentityAuthBody implements Serializable {
    public DentityAuthBody(String realName, String identityCard, String frontPic, String behindPic, String fullPic) {
        this.realName = realName;
        this.identityCard = identityCard;
        this.frontPic = frontPic;
        this.behindPic = behindPic;
        this.fullPic = fullPic;
    }

    //姓名
    private String realName;
    // 身份证
    private String identityCard;
    //正面照
    private String frontPic;
    //反面照
    private String behindPic;
    //手持照
    private String fullPic;
}
