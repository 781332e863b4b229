// Stand-in for the Audience Network SDK (not served by the registry here).
package com.facebook.ads;

public class AdError {
  private final String errorMessage;

  public AdError(String errorMessage) {
    this.errorMessage = errorMessage;
  }

  public String getErrorMessage() {
    return errorMessage;
  }
}
