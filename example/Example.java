/*
 * Builds a model whose CAR aggregates COST and SAFETY, and whose COST aggregates BUYING and MAINT,
 * with rule-string functions on both aggregates. It then sets basic values for two cars, evaluates
 * each so that CAR gets a value, and prints that value. Last, it builds a group with two reports,
 * the second a target analysis of the first car, makes it, renders it as text and prints each
 * line.
 */
import JalriTix.*;
import TorvaRa.FmtLengths;
import TorvaRa.RptTextFormatter;
import TorvaRa.RptTextPage;

/**
 * Builds a small car model in code, evaluates two cars, and prints a selective explanation and a
 * target analysis rendered as text.
 */
public class Example {

    static DexiDiscreteScale Scale(String... aNames) {
        DexiDiscreteScale Result = new DexiDiscreteScale();
        // The first name is Bad, the last is Good and any between is Neutral; Scale("high",
        // "medium", "low") makes high Bad and low Good, and a single name is Bad.
        for (int i = 0; i < aNames.length; i++)
            Result.AddValue(aNames[i], i == 0 ? __Global.Bad : i == aNames.length - 1 ? __Global.Good : __Global.Neutral);
        return Result;
    }

    static DexiAttribute Attribute(DexiAttribute aParent, String aName, DexiScale aScale) {
        DexiAttribute Result = new DexiAttribute(aName, "");
        Result.setScale(aScale);
        aParent.AddInput(Result);
        return Result;
    }

    static void Rules(DexiAttribute aAtt, String aRules) {
        // The cast below throws ClassCastException unless CreateOn returned a tabular function.
        aAtt.setFunct(DexiFunction.CreateOn(aAtt));
        ((DexiTabularFunction) aAtt.getFunct()).SetAsRuleString(aRules);
    }

    public static void main(String[] aArgs) throws Throwable {
        DexiModel lModel = new DexiModel();
        DexiAttribute lCar = Attribute(lModel.getRoot(), "CAR", Scale("unacc", "acc", "good"));
        DexiAttribute lCost = Attribute(lCar, "COST", Scale("high", "medium", "low"));
        DexiAttribute lBuying = Attribute(lCost, "BUYING", Scale("high", "medium", "low"));
        DexiAttribute lMaint = Attribute(lCost, "MAINT", Scale("high", "low"));
        DexiAttribute lSafety = Attribute(lCar, "SAFETY", Scale("small", "medium", "high"));
        Rules(lCost, "11=1; 12=1; 21=1; 22=2; 31=2; 32=3");
        Rules(lCar, "11=1; 12=1; 13=1; 21=1; 22=2; 23=2; 31=1; 32=2; 33=3");

        DexiAlternative lAlt1 = new DexiAlternative("Car1", "");
        // Values are 0-based scale indexes, so Car1 has BUYING "low", MAINT "high" and SAFETY
        // "medium".
        lAlt1.setValue(lBuying, new DexiIntSingle(2));
        lAlt1.setValue(lMaint, new DexiIntSingle(0));
        lAlt1.setValue(lSafety, new DexiIntSingle(1));
        DexiAlternative lAlt2 = new DexiAlternative("Car2", "");
        lAlt2.setValue(lBuying, new DexiIntSingle(0));
        lAlt2.setValue(lMaint, new DexiIntSingle(1));
        lAlt2.setValue(lSafety, new DexiIntSingle(2));
        lModel.AddAlternative(lAlt1);
        lModel.AddAlternative(lAlt2);
        DexiEvaluator lEvaluator = new DexiEvaluator(lModel);
        DexiScaleStrings lStrings = new DexiScaleStrings(true, 2, -1);
        for (int i = 0; i < lModel.getAltCount(); i++) {
            // A null root stands for the model's root, and evaluation stores each aggregate's
            // value in the alternative; that is why CAR can be read back on the next line.
            lEvaluator.Evaluate(lModel.getAlternative(i), null);
            System.out.println(lModel.getAlternative(i).getName() + ": CAR = " + lStrings.ValueOnScaleString(lModel.getAltValue(i, lCar), lCar.getScale()));
        }

        // Each report has parameters of its own: the group passes alternative changes to each.
        DexiReportParameters lTarget = new DexiReportParameters(lModel);
        lTarget.setRoot(lCar);
        // Alternative 0 is Car1, the first one added.
        lTarget.setAlternative(0);
        lTarget.setMaxSteps(2);
        DexiReportFormat lFormat = new DexiReportFormat();
        DexiReportGroup lGroup = new DexiReportGroup(new DexiReportParameters(lModel), lFormat);
        lGroup.AddReport(new DexiSelectiveExplanationReport(new DexiReportParameters(lModel), lFormat));
        lGroup.AddReport(new DexiTargetReport(lTarget, lFormat));
        lGroup.MakeReport(true);
        // The formatter works on the group's report, so MakeReport must run first.
        RptTextFormatter lFormatter = new RptTextFormatter(lGroup.getReport(), new FmtLengths(0, 0), new FmtLengths(80, 0));
        lFormatter.Render();
        for (RptTextPage lPage : lFormatter.getTextPages())
            for (String lLine : lPage)
                System.out.println(lLine);
    }
}
