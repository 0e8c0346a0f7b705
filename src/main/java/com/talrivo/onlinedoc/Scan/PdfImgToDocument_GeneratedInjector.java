/*
 * Declares one void method whose only parameter is a PdfImgToDocument.
 */
package com.talrivo.onlinedoc.Scan;

public interface PdfImgToDocument_GeneratedInjector {
  void injectPdfImgToDocument(PdfImgToDocument pdfImgToDocument);
}
