package lannelix;

/**
 * A selected position together with the table value read at it.
 */
public class TableUnitData extends TableUnitSelection {
  private Object value;

  public TableUnitData(int row, int col, Object value) {
    super(row, col);
    this.value = value;
  }

  public Object getValue()
  {
    return value;
  }
}
