/*
 * Declares one method that receives a PdfViewer instance so its dependencies can be injected.
 */
package com.talrivo.onlinedoc.homeDashboard.homeScreen.threadGroup;

public interface PdfViewer_GeneratedInjector {
  void injectPdfViewer(PdfViewer pdfViewer);
}
