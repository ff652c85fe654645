/* Stand-in for the com.navbuilder client library, which cannot be had here (see shared/STANDIN.md). */
package com.navbuilder.nb;

/**
 * The library context of one caller's context. What requests change on the stand-in server is
 * kept here, so each context starts clean.
 */
public class NBContext {
}
