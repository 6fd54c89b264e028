// Stand-in for the HMS Ads SDK's AdParam: an ad request with no settings.
package com.huawei.hms.ads;

public class AdParam {
  public static class Builder {
    public AdParam build() {
      return new AdParam();
    }
  }
}
