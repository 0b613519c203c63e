// Stand-in for Play services (com.google.android.gms.common.api): the client of Google APIs. The
// code only declares a field of this type, so it has no members.
package com.google.android.gms.common.api;

public abstract class GoogleApiClient {
}
