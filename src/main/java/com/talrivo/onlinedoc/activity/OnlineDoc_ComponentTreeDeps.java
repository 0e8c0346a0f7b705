/*
 * Declares an empty package-private class that has no fields or methods.
 */
package com.talrivo.onlinedoc.activity;

class OnlineDoc_ComponentTreeDeps {}
