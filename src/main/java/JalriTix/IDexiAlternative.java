/*
 * Declares name, description and per-attribute value accessors, plus Copy and ModifyFrom working
 * on DexiAlternative.
 */
package JalriTix;

public interface IDexiAlternative {
	public String getName();
	public void setName(String value);
	public String getDescription();
	public void setDescription(String value);
	public DexiValue getValue (DexiAttribute aAtt);
	public void setValue (DexiAttribute aAtt, DexiValue aValue);
	public DexiAlternative Copy();
	public void ModifyFrom(DexiAlternative aFrom);
}
