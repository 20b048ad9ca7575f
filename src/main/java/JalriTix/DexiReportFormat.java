package JalriTix;

import TorvaRa.RptFormatSettings;

/**
 * The formats in which reports write their section titles and table heads.
 */
public class DexiReportFormat
{
    RptFormatSettings fFormatSection;
    RptFormatSettings fFormatTableHead;

    /**
     * Bold section titles and table heads.
     */
    public DexiReportFormat()
    {
        fFormatSection = RptFormatSettings.BoldFormat;
        fFormatTableHead = RptFormatSettings.BoldFormat;
    }

    /**
     * A copy of aFormat, or of aDefault when aFormat is null, or the default format when both are
     * null.
     */
    public DexiReportFormat(DexiReportFormat aFormat, DexiReportFormat aDefault)
    {
        this();
        DexiReportFormat lFrom = aFormat != null ? aFormat : aDefault;
        if (lFrom != null)
        {
            fFormatSection = lFrom.fFormatSection;
            fFormatTableHead = lFrom.fFormatTableHead;
        }
    }

    /**
     * True when aFormat holds the same formats.
     */
    boolean EqualTo(DexiReportFormat aFormat)
    {
        boolean Result = false;
        Result = aFormat != null && aFormat.fFormatSection == fFormatSection && aFormat.fFormatTableHead == fFormatTableHead;
        return Result;
    }

    public RptFormatSettings getFormatSection() {
        return fFormatSection;
    }

    public RptFormatSettings getFormatTableHead() {
        return fFormatTableHead;
    }
}
