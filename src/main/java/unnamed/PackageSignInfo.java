package unnamed;

public class PackageSignInfo {
    private String pkgName; //包名
    private String pkeyhash; //包签名

    /**
     * Valid only when both the package name and the signature hash are non-blank.
     */
    public boolean validate() {
        return !StringUtils.isBlank(pkgName) && !StringUtils.isBlank(pkeyhash);
    }

    public String getPkgName() {
        return pkgName;
    }

    public void setPkgName(String pkgName) {
        this.pkgName = pkgName;
    }

    public String getPkeyhash() {
        return pkeyhash;
    }

    public void setPkeyhash(String pkeyhash) {
        this.pkeyhash = pkeyhash;
    }
}
