/*
 * Declares a single void method whose only parameter is a ScanFragment.
 */
package com.talrivo.onlinedoc.Scan;

public interface ScanFragment_GeneratedInjector {
  void injectScanFragment(ScanFragment scanFragment);
}
