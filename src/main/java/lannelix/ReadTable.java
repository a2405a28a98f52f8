package lannelix;

import java.io.FileInputStream;

import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.poifs.filesystem.POIFSFileSystem;

/**
 * Clase q simplifica la carga de tablas ejecutables.
 * Las coordenadas de las celdas empiezan en (0,0).
 * changeSheet(int) o changeSheet(String) selecciona la hoja de trabajo donde
 * se pretende trabajar. El constructor o el método load selecciona la
 * primera hoja del fichero.
 */
public class ReadTable{

    HSSFWorkbook wb = null;
    HSSFSheet sheet = null;

    /**
     * Constructor al que se le debe pasar el nombre del fichero a abrir.
     */
    public ReadTable(String fileName){
        load(fileName);
    }

    /**
     * Carga la tabla.
     */
    public boolean load(String fileName){
        try (FileInputStream in = new FileInputStream(fileName)) {
            // POIFSFileSystem reads the whole stream. Any failure is only printed, and the fields
            // keep whatever had been assigned before it.
            POIFSFileSystem fs = new POIFSFileSystem(in);

            wb = new HSSFWorkbook(fs);
            sheet = wb.getSheetAt(0);
            return true;
        } catch (Exception ioe) {
            ioe.printStackTrace();
        }
        return false;
    }

    /**
     * Cambia de hoja segun su índice.
     */
    public boolean changeSheet(int index){
        // Needs a loaded workbook, since wb is dereferenced directly.
        HSSFSheet newSheet = wb.getSheetAt(index);
        if (newSheet != null) { sheet = newSheet; return true; }
        return false;
    }

    /**
     * Cambia de hoja segun su nombre.
     */
    public boolean changeSheet(String sheetName){
        HSSFSheet newSheet = wb.getSheet(sheetName);
        if (newSheet != null) { sheet = newSheet; return true; }
        return false;
    }

    /**
     * Devuelve el contenido de una celda. Si está vacía devuelve null.
     */
    public Object getCell(int row, int col){
        // getHSSFCell creates missing rows and cells, so an empty position comes back as a blank
        // cell and maps to null below. Reading can therefore add rows to the sheet.
        HSSFCell cell = getHSSFCell(row, col);
        if (cell != null){
            // Formula and error cells fall through to default and read as null, like blank ones.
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

    /**
     * Devuelve un objeto HSSFCell segun las coordenadas x,y
     */
    protected HSSFCell getHSSFCell(int x, int y){
        // With no sheet loaded, every read yields null.
        if (sheet==null) return null;
        HSSFRow row = sheet.getRow(x);
        if (row==null) row = sheet.createRow(x);
        HSSFCell cell = row.getCell((short) y);
        if (cell==null) cell = row.createCell((short) y);
        return cell;
    }

}
