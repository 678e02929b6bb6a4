/* Stand-in for the one-click login SDK's custom-view registration (com.mobile.auth.gatewayauth.AuthRegisterViewConfig). */
package com.mobile.auth.gatewayauth;

public class AuthRegisterViewConfig {
}
