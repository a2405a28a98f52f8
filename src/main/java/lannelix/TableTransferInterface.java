/*
 * Cell access over a replaceable source object, without row or column counts.
 */
package lannelix;

public interface TableTransferInterface
{
	public Object getCell(int row, int col);

	public void setSource(Object source);
	public Object getSource();
}
