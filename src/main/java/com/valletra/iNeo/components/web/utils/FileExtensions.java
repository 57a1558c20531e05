/*
 * Holds string constants for document handling: two path fragments, a marker name, and type labels
 * paired with the file extensions that belong to each type.
 */
package com.valletra.iNeo.components.web.utils;

public class FileExtensions {

    public static final String SHOW_MWPA_PDF_ANNEXURE = "showMWPAPdfAnnexure";

    public static final String PDF_GENERATOR_URL = "/PDFGenerator";
    public static final String GENERATE_SLIP_SERVLET = "/GenerateSlipServlet";

    public static final String PDF_TYPE = "pdf";
    public static final String PDF_EXT = ".pdf";

    public static final String DOC_TYPE = "doc";
    public static final String DOC_EXT = ".doc";
    public static final String DOC_EXT1 = ".docx";

    public static final String PPT_TYPE = "ppt";
    public static final String PPT_EXT = ".ppt";
    public static final String PPT_EXT1 = ".pptx";

    /**
     * For excel, EXL_EXT is .xlsx and EXL_EXT1 is .xls, the reverse of the doc and ppt ordering,
     * where the unnumbered constant holds the shorter extension.
     */
    public static final String EXL_TYPE = "excel";
    public static final String EXL_EXT = ".xlsx";
    public static final String EXL_EXT1 = ".xls";

    public static final String IMG_TYPE = "img";
    public static final String IMG_EXT = ".jpg";
    public static final String IMG_EXT1 = ".jpeg";

    public static final String VID_TYPE = "video";
    public static final String VID_EXT = ".mp4";

    /**
     * This type has only RING_EXT1; there is no RING_EXT.
     */
    public static final String RING_TYPE = "ringtone";
    public static final String RING_EXT1 = ".mp3";
}
