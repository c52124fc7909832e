package com.dorsatro.kyrin.entity.body;

import java.util.List;

/**
 * 编辑供应商认证
 */
public class AddEditSellerBody {

    private int id;
    private String companyName;
    private String companyAddress;
    private String companyPhone;
    private String legalRepresentative;
    private String identityCard;
    private int type;
    private int roleType;
    private List<PicUrlListBean> picUrlList;

    public void setId(int id) {
        this.id = id;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setCompanyAddress(String companyAddress) {
        this.companyAddress = companyAddress;
    }

    public void setCompanyPhone(String companyPhone) {
        this.companyPhone = companyPhone;
    }

    public void setLegalRepresentative(String legalRepresentative) {
        this.legalRepresentative = legalRepresentative;
    }

    public void setIdentityCard(String identityCard) {
        this.identityCard = identityCard;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setRoleType(int roleType) {
        this.roleType = roleType;
    }

    public void setPicUrlList(List<PicUrlListBean> picUrlList) {
        this.picUrlList = picUrlList;
    }

    public static class PicUrlListBean {

        private String picUrl;
        private int certificatesType;

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }

        public void setCertificatesType(int certificatesType) {
            this.certificatesType = certificatesType;
        }
    }
}
