/*
 * Holds a package name and a package signature hash; validate reports whether both are usable.
 */
package unnamed;

import com.dorsatro.kyrin.core.utils.StringUtils;

public class PackageSignInfo {
    private String pkgName; //包名
    private String pkeyhash; //包签名

    public boolean validate() {
        // True only when both strings are non-empty after trimming, as StringUtils.isTrimEmpty
        // decides.
        return !StringUtils.isTrimEmpty(pkgName) && !StringUtils.isTrimEmpty(pkeyhash);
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
