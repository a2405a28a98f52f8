package lannelix;

import java.io.FileInputStream;

import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.poifs.filesystem.POIFSFileSystem;

/**
 * Clase q simplifica la lectura y escritura de tablas ejecutables.
 * Las coordenadas de las celdas empiezan en (0,0).
 * changeSheet(int) o changeSheet(String) selecciona la hoja de trabajo donde
 * se pretende trabajar. El constructor o el método load selecciona la
 * primera hoja del fichero.
 */
public class ReadWriteTable extends WriteTable{

    /**
     * Constructor por defecto (sin parámetros).
     */
    public ReadWriteTable(){
    	super();
    }

    /**
     * Constructor al que se le debe pasar el nombre del fichero a abrir.
     */
    public ReadWriteTable(String fileName){
    	super();
        // WriteTable() has already built an empty workbook and its styles. load replaces the
        // workbook and builds the styles in it, and a failed load leaves that empty one in place.
        load(fileName);
    }
    /**
     * Constructor al que se le debe pasar el Workbook ya abierto.
     */
    public ReadWriteTable(HSSFWorkbook w){
    	// sheet stays null until one is chosen or getHSSFCell creates one.
    	super(w);
    }
    /**
     * Constructor al que se le debe pasar el Workbook y el Sheet ya configurados.
     */
    public ReadWriteTable(HSSFWorkbook w, HSSFSheet s){
    	super(w, s);
    }

    /**
     * Carga la tabla.
     */
    public boolean load(String fileName){
        try (FileInputStream in = new FileInputStream(fileName)) {
            POIFSFileSystem fs = new POIFSFileSystem(in);

            wb = new HSSFWorkbook(fs);
            createStyles();
            sheet = wb.getSheetAt(0);
            return true;
        } catch (Exception ioe) {
            ioe.printStackTrace();
        }
        return false;
    }

    /**
     * Cambia de hoja segun su índice.
     * Si no existe la crea.
     */
    public boolean changeSheet(int index){
        // Always reports true. The found sheet becomes current; only when the lookup gives null
        // does createSheet run, making a new unnamed sheet current.
        HSSFSheet newSheet = wb.getSheetAt(index);
        if (newSheet == null){ createSheet(); return true; }
        sheet = newSheet;
        return true;
    }

    /**
     * Devuelve el contenido de una celda. Si está vacía devuelve null.
     */
    public Object getCell(int row, int col){
        // This uses WriteTable's getHSSFCell, which creates a sheet, row and cell when missing, so
        // a read can add them to the workbook.
        HSSFCell cell = getHSSFCell(row, col);
        if (cell != null){
            switch(cell.getCellType()){
                case HSSFCell.CELL_TYPE_BOOLEAN:
                    return new Boolean(cell.getBooleanCellValue());
                case HSSFCell.CELL_TYPE_NUMERIC:
                    return new Double(cell.getNumericCellValue());
                case HSSFCell.CELL_TYPE_STRING:
                    return cell.getStringCellValue();
                case HSSFCell.CELL_TYPE_BLANK:
                default:
                    return null;
            }
        }
        return null;
    }


}
